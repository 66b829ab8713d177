/*
 * Dagger module that supplies the Application passed to its constructor, bound as a singleton for
 * injection.
 */
package com.braretia.android.app;

import android.app.Application;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class JtecModule{

    private Application application;

    public JtecModule(Application application) {
        this.application = application;
    }

    @Provides
    @Singleton
    public Application provideApplication() {
        return application;
    }
}
