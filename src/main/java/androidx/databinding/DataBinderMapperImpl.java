package androidx.databinding;

// Written by the data-binding build tool in a Gradle build: joins the app's mapper to the library's.
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new ru.elnotor.webpanel.DataBinderMapperImpl());
  }
}
