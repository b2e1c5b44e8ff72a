/*
 * Its constructor adds the de.torvinia.pba mapper, so lookups through this merged mapper reach
 * that package's bindings.
 */
package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil instantiates: it merges the app module's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new de.torvinia.pba.DataBinderMapperImpl());
  }
}
