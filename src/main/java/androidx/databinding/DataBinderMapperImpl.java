/*
 * Registers the app's own mapper at construction, so the app's layouts resolve to their binding
 * classes through this merged mapper.
 */
package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil constructs by name; normally generated, here written by
 * hand. It adds the app's mapper, and MergedDataBinderMapper adds the mappers that one collects.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.jalvavia.mytv.DataBinderMapperImpl());
    }
}
