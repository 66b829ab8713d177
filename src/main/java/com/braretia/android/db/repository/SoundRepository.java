package com.braretia.android.db.repository;

import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.db.model.Sound;

/**
 * Singleton over the login user's message sound and vibration setting, keyed by user id.
 */
public class SoundRepository {

    private static SoundRepository instance = new SoundRepository();

    public static SoundRepository getInstance() {
        return instance;
    }

    /** The setting of the login user; both on when none is stored yet. */
    public Sound findSoundById() {
        long userId = JtecApplication.getInstance().getLoginUserId();
        Sound sound = ServiceFactory.getDbService().soundDao().load(userId);
        if (sound == null) {
            sound = new Sound();
            sound.setId(userId);
            sound.setSound(true);
            sound.setVibate(true);
        }
        return sound;
    }

    public void updateSound(boolean on) {
        Sound sound = findSoundById();
        sound.setSound(on);
        ServiceFactory.getDbService().soundDao().insertOrReplace(sound);
    }

    public void updateVibate(boolean on) {
        Sound sound = findSoundById();
        sound.setVibate(on);
        ServiceFactory.getDbService().soundDao().insertOrReplace(sound);
    }
}
