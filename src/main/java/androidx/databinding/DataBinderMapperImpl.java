package androidx.databinding;

/** The merged mapper that DataBindingUtil looks up; the app's mapper lists its dependencies. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.garraro.neweditaudio1632.DataBinderMapperImpl());
  }
}
