/*
 * Integer request codes from 301 to 309, skipping 303, that keep the bridge's requests apart from
 * one another.
 */
package com.braretia.android.ui.workspace.barige;

public interface JsRequestCode {

    int REQUEST_IMAGE_ADD = 301;

    int REQUEST_WROK_ADD = 302;

    int REQUEST_CUSTOMER_CHOOSE = 304;

    int REQUEST_PROJECT_CHOOSE = 305;

    int SERVICE_WROK_ADD = 306;

    int REQUEST_APPROVAL_CHOOSE = 307;

    int REQUEST_CAMERA_WATERMARK = 308;

    int CAMERA_TAKE = 309;
}
