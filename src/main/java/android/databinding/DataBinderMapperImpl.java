// Written in place of the data-binding compiler's per-app output (no data-binding processor runs in
// this build): the mapper DataBindingUtil creates, merging the app's own mapper (which brings in its
// dependencies' mappers through collectDependencies).
package android.databinding;

/**
 * The merged base asks each added mapper in turn to resolve a layout, so both the app mapper and
 * the mappers it collects can answer lookups.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new com.norvinix.yhg.DataBinderMapperImpl());
    }
}
