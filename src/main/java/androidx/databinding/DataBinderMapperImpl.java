package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name. It merges the app's own mapper, which resolves every
 * R.layout of the app to its binding class; the app mapper in turn adds the base-adapters mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lorsalin.cat.free.rewards.giveaway.scratchcard.DataBinderMapperImpl());
  }
}
