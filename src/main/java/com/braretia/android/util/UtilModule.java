package com.braretia.android.util;

import javax.inject.Singleton;

import dagger.Provides;

/**
 * Provides the helpers of the util package.
 */
@dagger.Module
public class UtilModule {

    /** The Baidu to GPS coordinate converter (the method name is the one the factory calls). */
    @Provides @Singleton Bdxy2Gpsxy provideLoginLogic() {
        return new Bdxy2Gpsxy();
    }
}
