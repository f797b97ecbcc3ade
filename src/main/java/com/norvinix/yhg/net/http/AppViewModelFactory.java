/*
 * Builds view models for the MVVM screens by reflection: create looks through the public
 * constructors of the asked-for class for one that takes the Application and the repository, and
 * calls it with the two values the factory holds. One factory instance lives for the whole process
 * and keeps the Application and the DemoRepository singleton taken on its first creation. Any view
 * model class without such a constructor fails with an exception instead of falling back to a
 * no-argument one.
 */
package com.norvinix.yhg.net.http;

import android.annotation.SuppressLint;
import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.support.annotation.NonNull;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Makes the MVVM screens' view models with their data source: a view model class with an
 * (Application, DemoRepository) constructor gets the app and the shared DemoRepository.
 */
public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    /**
     * The static field holds the Application, which lives as long as the process, so keeping it
     * here holds no shorter-lived context.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile AppViewModelFactory instance;

    private final Application application;
    private final DemoRepository repository;

    public static AppViewModelFactory getInstance(Application application) {
        // Double-checked locking: the volatile field and the second check inside the lock make
        // sure two threads never build two factories, and only the first call's application is
        // kept, so later arguments are ignored.
        if (instance == null) {
            synchronized (AppViewModelFactory.class) {
                if (instance == null) {
                    instance = new AppViewModelFactory(application, DemoRepository.getInstance());
                }
            }
        }
        return instance;
    }

    private AppViewModelFactory(Application application, DemoRepository repository) {
        this.application = application;
        this.repository = repository;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        try {
            // (Application, DemoRepository) or a wider second type, such as (Application, BaseModel)
            for (Constructor<?> c : modelClass.getConstructors()) {
                Class<?>[] p = c.getParameterTypes();
                // isAssignableFrom accepts any parameter type that the argument fits, so (Context,
                // BaseModel) matches too; the first fitting public constructor wins, in the order
                // getConstructors returns them.
                if (p.length == 2 && p[0].isAssignableFrom(Application.class) && p[1].isAssignableFrom(DemoRepository.class)) {
                    return modelClass.cast(c.newInstance(application, repository));
                }
            }
            // Thrown inside the try but not caught by it, so it reaches the caller as is.
            throw new IllegalArgumentException("No (Application, DemoRepository) constructor in " + modelClass.getName());
        } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass.getName(), e);
        } catch (InvocationTargetException e) {
            // Rethrows the view model constructor's own exception as the cause, not the reflective
            // wrapper, so the real error shows in the trace.
            throw new RuntimeException("Cannot create an instance of " + modelClass.getName(), e.getCause());
        }
    }
}
