// Stand-in for MVVMHabit's ItemViewModel (MVVMHabit is not served): the view model of one list row,
// holding the screen's view model it reports to.
package me.goldze.mvvmhabit.base;

public class ItemViewModel<VM extends BaseViewModel> {
    protected VM viewModel;

    public ItemViewModel(VM viewModel) {
        this.viewModel = viewModel;
    }
}
