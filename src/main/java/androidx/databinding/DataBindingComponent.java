package androidx.databinding;

// Written by the data-binding build tool in a Gradle build; the app declares no binding adapters.
public interface DataBindingComponent {
}
