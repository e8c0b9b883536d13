package androidx.databinding;

/**
 * What the binding compiler generates: DataBindingUtil creates it and it hands every layout over
 * to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.evsarex.ae.DataBinderMapperImpl());
    }
}
