// Stand-in for MVVMHabit's BaseModel (MVVMHabit is not served): the base type of the data source a
// BaseViewModel holds in its model field.
package me.goldze.mvvmhabit.base;

public class BaseModel {
}
