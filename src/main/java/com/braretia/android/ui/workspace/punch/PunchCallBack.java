/*
 * Callback contract that delivers a punch info response on success, or a bare failure signal.
 */
package com.braretia.android.ui.workspace.punch;

import com.braretia.android.api.ApiResponse;
import com.braretia.android.packet.request.PunchInfoDto;

public interface PunchCallBack {

    void onSuccess(ApiResponse<PunchInfoDto> results);

    void onFail();
}
