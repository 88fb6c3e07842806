package androidx.databinding;

/**
 * The mapper DataBindingUtil loads, which a data-binding build normally generates: it hands every
 * lookup to the app's own mapper (and, through it, to the adapters library's).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new org.mellero.mellero.DataBinderMapperImpl());
  }
}
