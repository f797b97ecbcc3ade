// Stand-in for MVVMHabit's BindingAction (MVVMHabit is not served): a command body with no argument.
package me.goldze.mvvmhabit.binding.command;

public interface BindingAction {
    void call();
}
