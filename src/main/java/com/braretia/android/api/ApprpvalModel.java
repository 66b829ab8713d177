package com.braretia.android.api;

import dagger.Module;

/**
 * Module slot of the approval screens in AppComponent; it binds nothing of its own, the approval
 * API comes from ApiModule.
 */
@Module
public class ApprpvalModel {
}
