package org.mellero.mellero.component.injection;

import dagger.internal.Factory;

/**
 * Factory for Bus, whose @Inject constructor takes nothing. Each get() builds a new Bus; the
 * component scopes it.
 */
public final class Bus_Factory implements Factory<Bus> {
  private static final Bus_Factory INSTANCE = new Bus_Factory();

  @Override
  public Bus get() {
    return new Bus();
  }

  public static Factory<Bus> create() {
    return INSTANCE;
  }
}
