// Written in place of the data-binding compiler's per-app output (no data-binding processor runs in
// this build): the component interface the runtime passes to every binding. The app's layouts use
// only static binding adapters, so it declares no getters.
package android.databinding;

/**
 * Because it has no methods, any component object passed to DataBindingUtil satisfies this type,
 * and nothing has to implement anything.
 */
public interface DataBindingComponent {
}
