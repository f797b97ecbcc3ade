// Stand-in for MVVMHabit's StringUtils (MVVMHabit is not served); the generated bindings call isEmpty.
package me.goldze.mvvmhabit.utils;

public class StringUtils {
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
