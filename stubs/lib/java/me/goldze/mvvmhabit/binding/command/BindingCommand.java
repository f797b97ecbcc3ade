// Stand-in for MVVMHabit's BindingCommand (MVVMHabit is not served): what a layout binds to a view
// event; the binding adapters run it with execute() or execute(value).
package me.goldze.mvvmhabit.binding.command;

public class BindingCommand<T> {
    private BindingAction action;
    private BindingConsumer<T> consumer;

    public BindingCommand(BindingAction action) {
        this.action = action;
    }

    public BindingCommand(BindingConsumer<T> consumer) {
        this.consumer = consumer;
    }

    /** Runs the no-argument body, if this command has one. */
    public void execute() {
        if (action != null) {
            action.call();
        }
    }

    /** Runs the one-argument body, if this command has one. */
    public void execute(T parameter) {
        if (consumer != null) {
            consumer.call(parameter);
        }
    }
}
