/*
 * Signs a user in over the app's WebSocket connection and writes the result into local storage and
 * the JtecApplication singleton. Most entry points first send a LOGIN_STATUS check with the stored
 * phone and access token. If the server answers with any code other than -10, they fall back to a
 * full LOGIN using the password held by the application. The login(...) and frontAndbacklogin(...)
 * overloads do the writing: the UserBody forms open the per-user database and store the User row,
 * and the LoginBody forms add the token record. Only login(LoginBody, String) also keeps the
 * offline Password record and orgId and runs a data sync; loginByNoNet rebuilds a session from
 * that record without any request.
 */
package com.braretia.android.logic;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.braretia.android.api.LoginApi;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.db.model.Password;
import com.braretia.android.db.model.User;
import com.braretia.android.db.model.UserDomain;
import com.braretia.android.db.repository.PasswordRepository;
import com.braretia.android.db.repository.UserDomainRepository;
import com.braretia.android.db.repository.UserRepository;
import com.braretia.android.db.sync.DataSyncTask;
import com.braretia.android.packet.ActionType;
import com.braretia.android.packet.ResponseCode;
import com.braretia.android.packet.response.body.LoginBody;
import com.braretia.android.packet.response.body.LoginUserBody;
import com.braretia.android.packet.response.body.UserBody;
import com.braretia.android.ui.main.dto.LoginDto;
import com.braretia.android.util.DateTimeUtil;
import com.braretia.android.ws.ActionListener;
import com.braretia.android.ws.core.WebSocketService;
import com.braretia.android.ws.manager.EcMessageManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Keeps no session state of its own: everything a login produces goes to JtecApplication, the
 * repositories and the database service.
 */
public class LoginLogic {

    /**
     * Filled by the injector call in the constructor and read only by httpLogin.
     */
    @Inject
    LoginApi loginApi;

    /**
     * Each LoginLogic owns one task, which is run at the end of every login(LoginBody, String).
     */
    private final DataSyncTask dataSyncTask = new DataSyncTask();

    /**
     * Field injection happens here, so the application component must already exist before any
     * LoginLogic is built.
     */
    public LoginLogic() {
        // 注入
        JtecApplication.getInstance().getAppComponent().injectLoginLogic(this);
    }

    /**
     * Reported to by autoHandleLogin; onFailed carries either the server's code or LOGIN_NO_PHONE
     * for missing local credentials.
     */
    public interface LoginCallBack {
        void onFailed(ResponseCode responseCode);
        void onSuccess(Boolean isSuccess);
    }

    /**
     * Reported to by loginGetAccesstokenNoNet, which has no code to pass on.
     */
    public interface LoginBack{
        void onFailed();
        void onSuccess();
    }
    /**
     * Checks the stored token, then falls back to a full login. The RxJava Function.apply declares
     * Exception, hence the try blocks around every callback call. Exceptions from the early-exit
     * calls are caught by the outer try, which then returns without a second report.
     */
    public void autoLogin(Function<Boolean, Void> callback){

        JtecApplication instance = JtecApplication.getInstance();

        final String phone = instance.getPhone();
        try {
            // A missing phone or token means no request is sent and the caller gets false at once.
            if (StringUtils.isEmpty(phone)){
                callback.apply(false);
                return;
            }

            String accessToken = instance.getAccessToken();
            if(StringUtils.isEmpty(accessToken)){
                callback.apply(false);
                return;
            }

            // LOGIN_STATUS payload: the two keys the server checks to accept the stored session.
            Map<String, String> map = new HashMap<>();
            map.put("accessToken", accessToken);
            map.put("phone", phone);
            WebSocketService.instance.sendMessage(ActionType.LOGIN_STATUS, map, new ActionListener() {
                @Override
                public void onSuccess(String sourceJson) {
                    // The status reply carries only user data, so login(UserBody) refreshes the
                    // User row and roles but leaves the token record and the offline password as
                    // they were.
                    UserBody userBody = JSON.parseObject(sourceJson, UserBody.class);
                    login(userBody);
                    try {
                        callback.apply(true);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }

                @Override
                public void onError(ResponseCode code, String errorMsg) {
                    // Any code other than -10 retries with a full LOGIN through the two-argument
                    // overload, which reports to the same callback. A -10 ends the attempt with
                    // false and no retry.
                    if(code.getCode()!=-10){
                        autoLogin(phone, callback);
                    }else {
                        try {
                            callback.apply(false);
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a full LOGIN with the phone and the password currently held by the application. On
     * success, login(LoginBody, String) stores everything, including the offline password, before
     * true is reported. If that storing throws, the callback is never called, since only apply
     * sits inside the try.
     */
    public void autoLogin(final String phone, final Function<Boolean, Void> callbackFunc) {

        String password = JtecApplication.getInstance().getPassword();
        final String phoneMode =  JtecApplication.getInstance().getPhoneMode();
        final LoginDto dto = new LoginDto(phone,password,phoneMode);
        WebSocketService.instance.sendMessage(ActionType.LOGIN,dto,new ActionListener(){

            @Override
            public void onSuccess(String sourceJson) {
                LoginBody loginBody = JSON.parseObject(sourceJson,LoginBody.class);
                 login(loginBody, password);
                try {
                    callbackFunc.apply(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ResponseCode code, String errorMsg) {
                try {
                    callbackFunc.apply(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }});
    }

    /**
     * Same flow as the two-argument autoLogin, except that the caller supplies the password.
     * loginGetAccesstokenNoNet uses it to replay the credentials saved by savePassword.
     */
    public void offlineLogin(final String phone, final String password, final Function<Boolean, Void> callbackFunc) {

        final String phoneMode =  JtecApplication.getInstance().getPhoneMode();
        final LoginDto dto = new LoginDto(phone,password,phoneMode);
        Log.i("andjjjjjjjjj1","onReceive:密码 ");
        WebSocketService.instance.sendMessage(ActionType.LOGIN,dto,new ActionListener(){

            @Override
            public void onSuccess(String sourceJson) {
                LoginBody loginBody = JSON.parseObject(sourceJson,LoginBody.class);
                Log.i("andjjjjjjjjj23","onReceive:密码 ");
                login(loginBody, password);
                try {
                    callbackFunc.apply(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ResponseCode code, String errorMsg) {
                try {
                    Log.i("andjjjjjjjjj22","onReceive:密码 "+JSON.toJSONString(errorMsg));
                    callbackFunc.apply(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }});
    }

    /**
     * Full login path. The password store is initialised first. login(UserBody) then opens the
     * user database and writes the User row, and only after that are the token, session, staff id,
     * offline password and orgId saved, with the sync run last. EcMessageManager.onLoginSuccess
     * ends up called twice, once here and once in login(UserBody). The response must contain an
     * auth block, or reading it throws after the User row has already been written.
     */
    public void login(LoginBody loginBody, String password) {

        EcMessageManager.instance().onLoginSuccess();

        ServiceFactory.getDbService().initPassword(
                JtecApplication.getInstance().getApplicationContext());

        UserBody userBody = loginBody.getUser();
        login(userBody);

        long userId = userBody.getId();
        // Reuses the existing row for this user id so a repeat login updates the token rather than
        // adding a second row.
        UserDomain userDomain = UserDomainRepository.getInstance().findByUserId(userId);
        if (userDomain == null) {
            userDomain = new UserDomain();
        }
        userDomain.setUserId(userId);
        LoginBody.AuthBean authBean = loginBody.getAuth();
        userDomain.setAccessToken(authBean.getAccessToken());
        userDomain.setExpiresIn(authBean.getExpiresIn());
        UserDomainRepository.getInstance().saveUserDomain(userDomain);

        // Called only after the User row exists, with the LoginBody and the plain password given
        // to this method.
        JtecApplication.getInstance().setLoginUser(loginBody, password);

        JtecApplication.getInstance().setStaffId(userBody.getStaffId());

        // 保存密码，这样离线时才能登录
        savePassword(password, userBody, userId, authBean);

        // A missing orgId leaves whatever value the preferences already held. A present one is
        // stored as a long.
        if (EmptyUtils.isNotEmpty(userBody.getOrgId())) {
            JtecApplication.getInstance().getSpUtils().put("orgId", userBody.getOrgId().longValue());
        }

        // Runs only after the database, token and preferences for this user have been set above.
        dataSyncTask.run();
    }

    /**
     * Builds the record that loginByNoNet and loginGetAccesstokenNoNet later read. An existing row
     * for userId is reused and every field is overwritten before insertOrReplacePass. The account
     * field is filled from the uid, and loginGetAccesstokenNoNet later sends that field as the
     * phone in a LOGIN request.
     */
    public void savePassword(String password, UserBody userBody, long userId, LoginBody.AuthBean authBean) {
        Password pass = PasswordRepository.getInstance().findByUserId(userId);
        if (EmptyUtils.isEmpty(pass)) {
            pass = new Password();

        }
        pass.setAccount(userBody.getUid());
        pass.setPassword(password);
        pass.setUId(userBody.getUid());
        pass.setUid(userBody.getUid());
        pass.setUserId(userId);
        pass.setStaffId(userBody.getStaffId());

        // The token and expiry are copied here as well, so this record matches the UserDomain row
        // written in login(LoginBody, String).
        pass.setAccessToken(authBean.getAccessToken());
        pass.setExpiresIn(authBean.getExpiresIn());

        pass.setActiveFlag(userBody.getActiveFlag());
        pass.setAddress(userBody.getAddress());
        pass.setActiveTime(userBody.getActiveTime());
        pass.setAdminFlag(userBody.isAdminFlag());
        pass.setAuthenticationStatus(userBody.getAuthenticationStatus());
        pass.setAvatar(userBody.getAvatar());
        pass.setBirthday(userBody.getBirthday());
        pass.setChildAdminFlag(userBody.isChildAdminFlag());
        pass.setWorkPlace(userBody.getWorkPlace());
        pass.setWechat(userBody.getWechat());
        pass.setTel(userBody.getTel());
        pass.setStatus(userBody.getStatus());
        pass.setStaffStatus(userBody.getStaffStatus());
        pass.setSeniorFlag(userBody.getSeniorFlag());
        pass.setRemark(userBody.getRemark());
        pass.setRegistrationTime(userBody.getRegistrationTime());
        pass.setQrcode(userBody.getQrcode());
        pass.setQq(userBody.getQq());
        pass.setPushShieldStatus(userBody.isPushShieldStatus());
        pass.setPosition(userBody.getPosition());
        pass.setPhone(userBody.getPhone());
        pass.setOrgId(userBody.getOrgId());
        pass.setOrgEmail(userBody.getOrgEmail());
        pass.setNickname(userBody.getNickname());
        pass.setNativePlace(userBody.getNativePlace());
        pass.setNational(userBody.getNational());
        pass.setName(userBody.getName());
        pass.setMobileHide(userBody.isMobileHide());
        pass.setMarital(userBody.getMarital());
        pass.setLocalProvince(userBody.getLocalProvince());
        pass.setLocalCity(userBody.getLocalCity());
        pass.setJobNo(userBody.getJobNo());
        pass.setInductionDate(userBody.getInductionDate());
        pass.setCreateTime(userBody.getCreateTime());
        pass.setGraduationDate(userBody.getGraduationDate());
        pass.setGender(userBody.getGender());
        pass.setEnterpriseId(userBody.getEnterpriseId());
        pass.setEmail(userBody.getEmail());
        pass.setEducation(userBody.getEducation());
        pass.setDomain(userBody.getDomain());

        PasswordRepository.getInstance().insertOrReplacePass(pass);

    }

    /**
     * Opens the database for this user id before any repository call, then builds a User from the
     * reply. It inserts the User when findById returns nothing and saves over it otherwise, so a
     * repeat login does not duplicate the row. After that it hands the user to the application and
     * stores the sorted role codes and staff id.
     */
    public void login(UserBody userBody) {

        EcMessageManager.instance().onLoginSuccess();

        long userId = userBody.getId();
        ServiceFactory.getDbService().init(
                JtecApplication.getInstance().getApplicationContext(), userId);
        User user = new User();
        user.setId(userBody.getId());
        user.setName(userBody.getName());
        user.setAvatar(userBody.getAvatar());
        user.setDomain(userBody.getDomain());
        user.setPhone(userBody.getPhone());
        user.setPosition(userBody.getPosition());
        user.setUid(userBody.getUid());
        user.setEnterpriseId(userBody.getEnterpriseId());
        user.setAddress(userBody.getAddress());
        user.setAdminFlag(userBody.isAdminFlag());
        user.setChildAdminFlag(userBody.isChildAdminFlag());
        user.setStaffId(userBody.getStaffId());
        // A null birthday leaves the field unset; otherwise it is kept as text in DAY_DT_FORMAT.
        Date birthday = userBody.getBirthday();
        if (birthday != null) {
            String birthdayStr = TimeUtils.date2String(birthday, DateTimeUtil.DAY_DT_FORMAT);
            user.setBirthday(birthdayStr);
        }
        String gender = userBody.getGender();
        user.setGender(gender);
        String education = userBody.getEducation();
        user.setEducation(education);
        String nickname = userBody.getNickname();
        user.setNickname(nickname);
        String workPlace = userBody.getWorkPlace();
        user.setWorkPlace(workPlace);
        String qrcode = userBody.getQrcode();
        user.setQrcode(qrcode);
        if (EmptyUtils.isEmpty(UserRepository.getInstance().findById(userBody.getId()))) {
            UserRepository.getInstance().insertSyncUser(user);
        } else {
            UserRepository.getInstance().saveSyncUser(user);
        }
        // The session is set only after the row is written.
        JtecApplication.getInstance().login(user);


        // The reply's own list is sorted and extended in place, so it must be non-null.
        List<String> roleCodes = userBody.getRoleCodes();
        roleCodes.toString();

        // 按数值升序排列角色编码，无法解析时视为相等
        Collections.sort(roleCodes, new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                // Example: "3" and "12" parse to 3 and 12, the difference is negative and -1 is
                // returned, so "3" sorts before "12", unlike string order. If o1 fails to parse,
                // both stay 0 and the pair is equal. If only o2 fails, a keeps its value and b
                // stays 0, so "5" against "x" returns 1.
                int a = 0;
                int b=0;
                try {
                    a = Integer.valueOf(o1);
                    b = Integer.valueOf(o2);
                }catch (Exception e){
                    a = 0;
                }
                int comparetor = a - b;
                if (comparetor > 0) return 1;
                if (comparetor < 0) return -1;
                if (a == b) return 0;
                return 0;
            }
        });

        // Added after sorting, so "100" is always last whatever its numeric value.
        roleCodes.add("100");
        JtecApplication.getInstance().setRoleCode(roleCodes);

        SPUtils.getInstance();

        JtecApplication.getInstance().setStaffId(userBody.getStaffId());
    }

    /**
     * Same flow as autoLogin(Function), but each early-exit callback has its own try and there is
     * no outer try. An exception from sendMessage therefore reaches the caller.
     */
    public void autoOutLogin(final Function<Boolean, Void> callback) {

        JtecApplication instance = JtecApplication.getInstance();

        final String phone = instance.getPhone();
        if (StringUtils.isEmpty(phone)){
            try {
                callback.apply(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }

        String accessToken = instance.getAccessToken();
        if(StringUtils.isEmpty(accessToken)){
            try {
                callback.apply(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("accessToken", accessToken);
        map.put("phone", phone);
        WebSocketService.instance.sendMessage(ActionType.LOGIN_STATUS, map, new ActionListener() {
            @Override
            public void onSuccess(String sourceJson) {
                UserBody loginBody = JSON.parseObject(sourceJson,UserBody.class);
                login(loginBody);
                try {
                    callback.apply(true);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void onError(ResponseCode code, String errorMsg) {
                if (code.getCode() != -10) {
                    autoLogin(phone, callback);
                } else {
                    try {
                        callback.apply(false);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Status check that reports through LoginCallBack. On success it uses
     * frontAndbacklogin(UserBody), so roles, the offline password and the sync are not touched. An
     * empty token is reported with LOGIN_NO_PHONE, the same code as an empty phone.
     */
    public void autoHandleLogin(LoginCallBack callback){

        JtecApplication instance = JtecApplication.getInstance();

        final String phone = instance.getPhone();
        if (StringUtils.isEmpty(phone)){
            callback.onFailed(ResponseCode.LOGIN_NO_PHONE);
            return;
        }

        String accessToken = instance.getAccessToken();
        if(StringUtils.isEmpty(accessToken)){
            callback.onFailed(ResponseCode.LOGIN_NO_PHONE);
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("accessToken", accessToken);
        map.put("phone", phone);
        WebSocketService.instance.sendMessage(ActionType.LOGIN_STATUS, map, new ActionListener() {
            @Override
            public void onSuccess(String sourceJson) {
                UserBody userBody = JSON.parseObject(sourceJson,UserBody.class);
                frontAndbacklogin(userBody);
                callback.onSuccess(true);
            }

            @Override
            public void onError(ResponseCode code, String errorMsg) {
                // On -10, onFailed is reported and a full login is still attempted, so the
                // callback can get onFailed followed by onSuccess, or onFailed twice. Every other
                // code goes straight to the full login.
                if(code.getCode()==-10){
                    callback.onFailed(code);
                    autoLoginIntailize(phone,callback);
                }else {
                    autoLoginIntailize(phone,callback);
                }
            }
        });
    }


    /**
     * Restores a session from a saved Password record without any request. It opens the user
     * database and puts the record's password and account back into the application as the
     * password and phone. It then always inserts a User built from the record, without the
     * findById check used by login(UserBody). Role codes, the token record and the data sync are
     * not set here.
     */
    public void loginByNoNet(Password password,String no,String error) {
        EcMessageManager.instance().onLoginSuccess();

        long userId = password.getUserId();
        ServiceFactory.getDbService().init(
                JtecApplication.getInstance().getApplicationContext(), userId);
        JtecApplication.getInstance().setPassword(password.getPassword());
        JtecApplication.getInstance().setPhone(password.getAccount());


        User user = new User();
        user.setId(userId);
        user.setName(password.getName());
        user.setAvatar(password.getAvatar());
        user.setDomain(password.getDomain());
        user.setPhone(password.getPhone());
        user.setPosition(password.getPosition());
        user.setUid(password.getUid());
        user.setEnterpriseId(password.getEnterpriseId());
        user.setAddress(password.getAddress());
        user.setAdminFlag(password.getAdminFlag());
        user.setChildAdminFlag(password.getChildAdminFlag());
        user.setStaffId(password.getStaffId());
        Date birthday = password.getBirthday();
        if (birthday != null) {
            String birthdayStr = TimeUtils.date2String(birthday, DateTimeUtil.DAY_DT_FORMAT);
            user.setBirthday(birthdayStr);
        }
        String gender = String.valueOf(password.getGender());
        user.setGender(gender);
        String education = password.getEducation();
        user.setEducation(education);
        String nickname = password.getNickname();
        user.setNickname(nickname);
        String workPlace = password.getWorkPlace();
        user.setWorkPlace(workPlace);
        String qrcode = password.getQrcode();
        user.setQrcode(qrcode);

        UserRepository.getInstance().insertSyncUser(user);

        JtecApplication.getInstance().login(user);
        JtecApplication.getInstance().setStaffId(password.getStaffId());
        JtecApplication.getInstance().getAccessToken();

    }

    /**
     * Full LOGIN with the stored password. Success runs login(LoginBody, String), with full
     * storage and the sync, then reports onSuccess(true). An error reports the server's code.
     */
    private void autoLoginIntailize(final String phone, LoginCallBack callbackFunc) {
        String password = JtecApplication.getInstance().getPassword();
        final String phoneMode =  JtecApplication.getInstance().getPhoneMode();
        final LoginDto dto = new LoginDto(phone,password,phoneMode);
        WebSocketService.instance.sendMessage(ActionType.LOGIN,dto,new ActionListener(){

            @Override
            public void onSuccess(String sourceJson) {
                LoginBody loginBody = JSON.parseObject(sourceJson,LoginBody.class);
                login(loginBody, password);
                callbackFunc.onSuccess(true);
            }

            @Override
            public void onError(ResponseCode code, String errorMsg) {
                callbackFunc.onFailed(code);
            }});
    }


    /**
     * Status check that only reports the outcome: a successful reply writes nothing locally. Any
     * code other than -10 falls back to the private overload's full login, and -10 reports false.
     */
    public void frontAndbackLogin(Function<Boolean, Void> callback){

        JtecApplication instance = JtecApplication.getInstance();

        final String phone = instance.getPhone();
        if (StringUtils.isEmpty(phone)){
            try {
                callback.apply(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }

        String accessToken = instance.getAccessToken();
        if(StringUtils.isEmpty(accessToken)){
            try {
                callback.apply(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("accessToken", accessToken);
        map.put("phone", phone);
        WebSocketService.instance.sendMessage(ActionType.LOGIN_STATUS, map, new ActionListener() {
            @Override
            public void onSuccess(String sourceJson) {
                UserBody userBody = JSON.parseObject(sourceJson,UserBody.class);
                try {
                    callback.apply(true);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void onError(ResponseCode code, String errorMsg) {
                if (code.getCode() != -10) {
                    frontAndbackLogin(phone, callback);
                } else {
                    try {
                        callback.apply(false);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Full LOGIN whose success goes through frontAndbacklogin(LoginBody, String), so the offline
     * password, orgId and sync are not updated.
     */
    private void frontAndbackLogin(final String phone, final Function<Boolean, Void> callbackFunc){
        String password = JtecApplication.getInstance().getPassword();
        final String phoneMode =  JtecApplication.getInstance().getPhoneMode();
        final LoginDto dto = new LoginDto(phone,password,phoneMode);
        WebSocketService.instance.sendMessage(ActionType.LOGIN,dto,new ActionListener(){

            @Override
            public void onSuccess(String sourceJson) {
                LoginBody loginBody = JSON.parseObject(sourceJson,LoginBody.class);
                frontAndbacklogin(loginBody, password);
                try {
                    callbackFunc.apply(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ResponseCode code, String errorMsg) {
                try {
                    callbackFunc.apply(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }});
    }

    /**
     * Stores the User row and the token record and sets the session. Unlike login(LoginBody,
     * String), it skips the password store setup, savePassword, orgId and the data sync. An auth
     * block is required here too.
     */
    public void frontAndbacklogin(LoginBody loginBody, String password) {
        EcMessageManager.instance().onLoginSuccess();
        JtecApplication instance = JtecApplication.getInstance();

        UserBody userBody = loginBody.getUser();
        frontAndbacklogin(userBody);

        long userId = userBody.getId();

        UserDomain userDomain = UserDomainRepository.getInstance().findByUserId(userId);
        if (userDomain == null) {
            userDomain = new UserDomain();
        }
        userDomain.setUserId(userId);
        LoginBody.AuthBean authBean = loginBody.getAuth();
        userDomain.setAccessToken(authBean.getAccessToken());
        userDomain.setExpiresIn(authBean.getExpiresIn());
        UserDomainRepository.getInstance().saveUserDomain(userDomain);

        instance.setLoginUser(loginBody, password);

    }

    /**
     * Same User row handling as login(UserBody), including insert versus save by findById. Role
     * codes are not set, and the staff id is set before the session rather than after it.
     */
    public void frontAndbacklogin(UserBody userBody) {

        EcMessageManager.instance().onLoginSuccess();

        long userId = userBody.getId();
        ServiceFactory.getDbService().init(
                JtecApplication.getInstance().getApplicationContext(), userId);
        User user = new User();
        user.setId(userBody.getId());
        user.setName(userBody.getName());
        user.setAvatar(userBody.getAvatar());
        user.setDomain(userBody.getDomain());
        user.setPhone(userBody.getPhone());
        user.setPosition(userBody.getPosition());
        user.setEnterpriseId(userBody.getEnterpriseId());
        user.setAddress(userBody.getAddress());
        user.setAdminFlag(userBody.isAdminFlag());
        user.setChildAdminFlag(userBody.isChildAdminFlag());
        user.setUid(userBody.getUid());
        Date birthday = userBody.getBirthday();
        if (birthday != null) {
            String birthdayStr = TimeUtils.date2String(birthday, DateTimeUtil.DAY_DT_FORMAT);
            user.setBirthday(birthdayStr);
        }
        String gender = userBody.getGender();
        user.setGender(gender);
        String education = userBody.getEducation();
        user.setEducation(education);
        String nickname = userBody.getNickname();
        user.setNickname(nickname);
        String workPlace = userBody.getWorkPlace();
        user.setWorkPlace(workPlace);
        String qrcode = userBody.getQrcode();
        user.setQrcode(qrcode);
        user.setStaffId(userBody.getStaffId());

        if (EmptyUtils.isEmpty(UserRepository.getInstance().findById(userBody.getId()))) {
            UserRepository.getInstance().insertSyncUser(user);
        } else {
            UserRepository.getInstance().saveSyncUser(user);
        }

        JtecApplication.getInstance().setStaffId(userBody.getStaffId());
        JtecApplication.getInstance().login(user);
    }

    /**
     * REST login that runs on the io scheduler and delivers on the main thread. Any reply is
     * turned into true and the outcome is only logged; the caller gets nothing back and no local
     * state changes.
     */
    public void httpLogin(String phone, String password) {
        loginApi.httpLogin(phone, password)
                .subscribeOn(Schedulers.io())
                .map(new Function<LoginUserBody, Boolean>() {
                    @Override
                    public Boolean apply(LoginUserBody loginUserBody) throws Exception {

                        return true;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean s) {
                        Log.i("请求登录", "onNext: " + JSON.toJSONString(s));
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("http登录接口报错", "onError: ", e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Chooses by network and token. Connected with no token: replay the saved credentials through
     * offlineLogin. Any non-empty token, online or not, succeeds at once without a request. No
     * network and no token fails. Example: offline with a stored token gives onSuccess; online
     * with no token but a saved password sends a LOGIN.
     */
    public void loginGetAccesstokenNoNet(LoginBack loginBack){

        boolean connected = NetworkUtils.isConnected();
        JtecApplication application = JtecApplication.getInstance();
        String accessToken = application.getAccessToken();
        if (connected && StringUtils.isEmpty(accessToken)){
            User loginUser = application.getLoginUser();
            if (EmptyUtils.isEmpty(loginUser)){
                //没有登录过程序
                loginBack.onFailed();
                return;
            }
            // Looks up the record written by savePassword, keyed by the id of the user currently
            // held by the application.
            Password password = PasswordRepository.getInstance().findByUserId(loginUser.getId());
            if(EmptyUtils.isEmpty(password)){
                //没有密码记录
                loginBack.onFailed();
                return;
            }
            // An empty saved password fails without sending a request.
            if (EmptyUtils.isNotEmpty(password.getPassword()) && loginUser!=null) {
                offlineLogin(password.getAccount(), password.getPassword(), new Function<Boolean, Void>() {
                    @Override
                    public Void apply(Boolean aBoolean) throws Exception {
                        if (Boolean.TRUE.equals(aBoolean)) {
                            loginBack.onSuccess();
                        } else {
                            loginBack.onFailed();
                        }
                        return null;
                    }
                });
            }else {
                loginBack.onFailed();
            }
        }else if(EmptyUtils.isNotEmpty(accessToken)){
            loginBack.onSuccess();
        }else {
            loginBack.onFailed();
        }
    }

}
