package androidx.databinding;

/**
 * The component interface the data binding compiler generates for this app. The layouts declare no
 * binding adapters, so it has no getters; bindings receive it and pass it on unchanged.
 */
public interface DataBindingComponent {
}
