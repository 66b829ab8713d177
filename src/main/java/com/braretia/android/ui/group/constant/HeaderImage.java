/*
 * Holds a shared table of drawable resource ids for group pictures, with the take-photo image
 * first and the default group avatars after it.
 */
package com.braretia.android.ui.group.constant;

import com.braretia.android.R;

/*群组图片*/
public interface HeaderImage {

         /**
          * Fourteen entries: index 0 is the take-photo drawable, and indexes 1 to 13 hold avatars
          * 0 to 12, so avatar n sits at index n + 1.
          */
         int[] HEADER_IMAGEA = new int[] { R.drawable.avatar_setting_take_photo_normal,R.drawable.group_def_avatar_0,
                R.drawable.group_def_avatar_1,R.drawable.group_def_avatar_2,
                R.drawable.group_def_avatar_3,R.drawable.group_def_avatar_4,
                 R.drawable.group_def_avatar_5,
                 R.drawable.group_def_avatar_6, R.drawable.group_def_avatar_7,
                 R.drawable.group_def_avatar_8, R.drawable.group_def_avatar_9,
                 R.drawable.group_def_avatar_10,  R.drawable.group_def_avatar_11,
                 R.drawable.group_def_avatar_12,
        };

}
