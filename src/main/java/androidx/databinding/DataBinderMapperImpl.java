package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name; the data-binding compiler, which would
 * generate it, is not run, so it is written out here.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.jaldetro.user.DataBinderMapperImpl());
  }
}
