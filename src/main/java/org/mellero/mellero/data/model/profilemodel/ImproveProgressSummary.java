/*
 * Carries a single flag saying whether a progress improvement is needed.
 */
package org.mellero.mellero.data.model.profilemodel;

public class ImproveProgressSummary {

    public boolean isNeeded;
    public ImproveProgressSummary(boolean isNeeded){
        this.isNeeded = isNeeded;
    }
}
