package com.braretia.android.ui.workspace.punch;

import com.braretia.android.api.ApiResponse;
import com.braretia.android.packet.request.PunchResponseDto;

/**
 * Result of a punch request. onFail carries no cause.
 */
public interface PunchMarkSuccessCallBack {

    void onSuccess(ApiResponse<PunchResponseDto> response);

    void onFail();
}
