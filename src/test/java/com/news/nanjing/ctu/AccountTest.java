/*
 * Each test drives real screens by resource id: it types into fields, taps views, opens the intent
 * a tap started, and reads SMS codes from the server's log. Results are checked three ways: which
 * screen starts or finishes, the last toast, and the user record Hawk keeps under
 * AppConfig.USER_INFO. loginWithPassword and register are the shared first steps of many tests,
 * and storedUser is the single read of the saved account. Each test that registers uses a phone
 * number that no other test registers.
 */
package com.news.nanjing.ctu;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.TextView;

import com.news.nanjing.ctu.data.UserData;
import com.news.nanjing.ctu.ui.activity.AccountSettingActivity;
import com.news.nanjing.ctu.ui.activity.LoginActivity;
import com.news.nanjing.ctu.ui.activity.LoginPwdActivity;
import com.news.nanjing.ctu.ui.activity.ModifyPhoneActivity;
import com.news.nanjing.ctu.ui.activity.ModifyPwdGetCodeActivity;
import com.news.nanjing.ctu.ui.activity.RegisterActivity;
import com.news.nanjing.ctu.ui.globle.AppConfig;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mine tab's header, logging in, registering, third-party login and the account settings. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends ServerTest {

    /**
     * Before logging in, the header shows the login prompt and the avatar leads to LoginActivity.
     * After logging in, a newly opened MainActivity must show the account's nickname and phone,
     * and ly_edit must lead to the account settings.
     */
    @Test
    public void mineHeaderShowsTheStoredUser() {
        open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // Tapping ly_user brings up the tab whose header holds tv_user_name.
        tap(R.id.ly_user);
        assertEquals("点击头像登录", text(R.id.tv_user_name));
        tap(R.id.iv_user_pic);
        started(LoginActivity.class);

        loginWithPassword("13900000000", "123456");
        // MainActivity is opened again after the login, so the header that gets checked is one
        // built with the user already stored.
        open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        tap(R.id.ly_user);
        assertEquals("南靖网友", text(R.id.tv_user_name));
        assertEquals("13900000000", text(R.id.tv_user_phone));
        tap(R.id.ly_edit);
        started(AccountSettingActivity.class);
    }

    @Test
    public void logsInWithAnSmsCode() {
        open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        type(R.id.et_phone, "13900000000");
        tap(R.id.tv_next);
        // The code screen is kept so the test can check, once the login succeeds, that it
        // finishes.
        Activity getCode = open(nextStarted());
        type(R.id.et_code, smsCode(R.id.tv_take_time));
        // Waiting for the code-sent toast lets the send request finish before tv_next makes the
        // login request.
        waitUntil(() -> "验证码已发送".equals(lastToast()));
        tap(R.id.tv_next);
        started(MainActivity.class);
        assertTrue(getCode.isFinishing());
        assertEquals("13900000000", storedUser().getPhone());
    }

    /**
     * The login has to update two places: the record Hawk persists and the user the App instance
     * holds in memory.
     */
    @Test
    public void logsInWithAPassword() {
        Activity login = loginWithPassword("13900000000", "123456");
        assertTrue(login.isFinishing());
        assertEquals("南靖网友", storedUser().getNickName());
        assertEquals("13900000000", App.getInstance().getUserBean().getPhone());
    }

    /**
     * A registered account has to be stored right away and must also accept the password chosen
     * during registration.
     */
    @Test
    public void registersWithPasswordThenCode() {
        register("13600000001", "135790");
        assertEquals("13600000001", storedUser().getPhone());
        loginWithPassword("13600000001", "135790");
    }

    /**
     * The first tv_wx_login leads to a bind screen, where a phone and code finish the login. After
     * the stored user is deleted, the same button has to reach MainActivity directly, with the
     * phone bound earlier.
     */
    @Test
    public void wechatLoginBindsAPhoneOnceThenLogsInDirectly() {
        open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        tap(R.id.tv_wx_login);
        Intent bind = waitForStarted();
        // This button's bind intent carries login type 4; the tv_qq_login button carries 3 (see
        // the validation test).
        assertEquals(4, bind.getIntExtra(AppConfig.LOGINTYPE, 0));
        Activity left = open(bind);
        tap(R.id.ly_back);
        assertTrue(left.isFinishing());
        // The same intent is opened again, so the second bind screen receives exactly the extras
        // of the one that was left.
        open(bind);
        type(R.id.et_phone, "13500000001");
        type(R.id.et_code, smsCode(R.id.tv_take_time));
        tap(R.id.tv_next);
        started(MainActivity.class);
        assertEquals("13500000001", storedUser().getPhone());

        // With nothing stored, the second third-party login cannot depend on local state and must
        // get the bound phone back from the login itself.
        Hawk.delete(AppConfig.USER_INFO);
        open(new Intent(RuntimeEnvironment.getApplication(), LoginPwdActivity.class));
        tap(R.id.tv_wx_login);
        started(MainActivity.class);
        assertEquals("13500000001", storedUser().getPhone());
    }

    /**
     * Each page must show its title and load its asset URL. Opening the asset is a check that the
     * file is packaged.
     */
    @Test
    public void agreementAndPrivacyPagesShowTheirFiles() throws Exception {
        open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        tap(R.id.tv_user_agreement);
        Activity agreement = open(nextStarted());
        assertEquals("用户使用服务协议", text(R.id.tv_title));
        assertEquals("file:///android_asset/privacy.html", shadowOf((WebView) find(R.id.webView)).getLastLoadedUrl());
        // AssetManager.open throws an IOException when the file is missing, so this line fails the
        // test in that case; the stream is closed at once because only its existence matters.
        agreement.getAssets().open("privacy.html").close();
        tap(R.id.ly_back);
        assertTrue(agreement.isFinishing());

        tap(R.id.tv_privacy);
        Activity privacy = open(nextStarted());
        assertEquals("用户隐私协议", text(R.id.tv_title));
        assertEquals("file:///android_asset/agreenment.html", shadowOf((WebView) find(R.id.webView)).getLastLoadedUrl());
        privacy.getAssets().open("agreenment.html").close();
    }

    /**
     * The picture the picker returns has to be uploaded, stored as a URL on the server, and still
     * be there after a new login.
     */
    @Test
    public void changesTheAvatar() throws Exception {
        loginWithPassword("13800000000", "123456");
        Activity settings = open(new Intent(RuntimeEnvironment.getApplication(), AccountSettingActivity.class));
        // Both storage permissions are granted before the tap, so no permission request waits for
        // an answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(R.id.rl_user_pic);
        Intent pick = nextStarted();
        // A real 50 by 50 PNG is written, so the upload carries a decodable image.
        File picture = File.createTempFile("face", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(settings).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        waitUntil(() -> "修改成功".equals(lastToast()));
        String avatar = storedUser().getAvatar();
        assertTrue(avatar, avatar.matches("http://127\\.0\\.0\\.1:\\d+/files/.+"));

        // The server keeps it: a new login brings the uploaded avatar back.
        loginWithPassword("13800000000", "123456");
        assertEquals(avatar, storedUser().getAvatar());
    }

    /**
     * The new nickname has to show at once on the settings screen, reach the stored user, appear
     * in the paused home screen's header when it resumes, and survive a new login.
     */
    @Test
    public void changesTheNickname() {
        loginWithPassword("13800000000", "123456");
        // A controller is used here instead of open, so the test can pause and later resume this
        // very MainActivity.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        // A view with id tv_cancel appears after start-up; the test waits for it and taps it
        // before it uses the tabs.
        waitUntil(() -> find(R.id.tv_cancel) != null);
        tap(R.id.tv_cancel);
        tap(R.id.ly_user);
        tap(R.id.ly_edit);
        home.pause();
        open(nextStarted());
        tap(R.id.rl_user_nick);
        type(R.id.et_nick, "小南");
        tap(R.id.tv_sure);
        // The name on the settings screen is checked before the server's success toast is awaited,
        // so it has to change without waiting for the answer.
        assertEquals("小南", text(R.id.tv_name));
        waitUntil(() -> "修改成功".equals(lastToast()));
        assertEquals("小南", storedUser().getNickName());
        // After resume, the header of the screen paused earlier must show the new nickname.
        home.resume();
        assertEquals("小南", ((TextView) home.get().findViewById(R.id.tv_user_name)).getText().toString());

        loginWithPassword("13800000000", "123456");
        assertEquals("小南", storedUser().getNickName());
    }

    /**
     * After the change the app goes back to LoginActivity and closes the modify screen. The
     * account's password then has to work with the new phone.
     */
    @Test
    public void changesThePhone() {
        register("13600000002", "123456");
        Activity modify = open(new Intent(RuntimeEnvironment.getApplication(), ModifyPhoneActivity.class));
        assertEquals("13600000002", text(R.id.tv_phone));
        type(R.id.et_new_phone, "13600000003");
        type(R.id.et_code, smsCode(R.id.tv_take_time));
        tap(R.id.tv_submit);
        started(LoginActivity.class);
        assertTrue(modify.isFinishing());
        loginWithPassword("13600000003", "123456");
    }

    /**
     * The code screen shows the current phone. A correct code leads to the new-password screen,
     * and submitting there returns to MainActivity. Only the new password logs in afterwards.
     */
    @Test
    public void changesThePasswordWithACode() {
        register("13600000004", "123456");
        open(new Intent(RuntimeEnvironment.getApplication(), AccountSettingActivity.class));
        tap(R.id.rl_user_pwd);
        open(nextStarted());
        assertEquals("13600000004", text(R.id.tv_phone));
        type(R.id.et_code, smsCode(R.id.tv_take_time));
        tap(R.id.tv_next);
        Activity modify = open(nextStarted());
        type(R.id.et_pwd, "abcdef");
        type(R.id.et_pwd1, "abcdef");
        tap(R.id.tv_submit);
        started(MainActivity.class);
        assertEquals("修改成功", lastToast());
        assertTrue(modify.isFinishing());
        loginWithPassword("13600000004", "abcdef");
    }

    /**
     * Each login and registration screen must catch empty or malformed input with its own toast
     * before any request is made. The server's refusals must also reach the user as toasts, and no
     * user may be stored at the end.
     */
    @Test
    public void loginScreensCheckTheirFieldsAndShowTheServersAnswer() {
        open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        tap(R.id.tv_next);
        assertEquals("请先输入手机号码", lastToast());
        type(R.id.et_phone, "13900000000");
        tap(R.id.tv_next);
        open(nextStarted());
        tap(R.id.tv_next);
        assertEquals("请输入验证码", lastToast());
        // This code was not read from the server's log, so the login has to fail with the server's
        // failure toast.
        type(R.id.et_code, "000000");
        tap(R.id.tv_next);
        waitUntil(() -> "失败，请稍后再试".equals(lastToast()));

        open(new Intent(RuntimeEnvironment.getApplication(), LoginPwdActivity.class));
        type(R.id.et_phone, "13900000000");
        tap(R.id.tv_next);
        assertEquals("请先输入密码", lastToast());
        type(R.id.et_pwd, "wrong1");
        tap(R.id.tv_next);
        waitUntil(() -> "手机号或密码错误".equals(lastToast()));

        open(new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class));
        type(R.id.et_phone, "13600000005");
        tap(R.id.tv_next);
        open(nextStarted());
        // A password of three letters with spaces around them is refused on the device. The toast
        // appears and nothing is started.
        type(R.id.et_pws, " abc ");
        tap(R.id.tv_next);
        assertEquals("请输入正确的密码", lastToast());
        assertNull(nextStarted());

        open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        // The tv_qq_login bind screen checks the phone before it sends a code, and checks the code
        // before it logs in.
        tap(R.id.tv_qq_login);
        Intent bind = waitForStarted();
        assertEquals(3, bind.getIntExtra(AppConfig.LOGINTYPE, 0));
        open(bind);
        tap(R.id.tv_take_time);
        assertEquals("请先输入手机号码", lastToast());
        tap(R.id.tv_next);
        assertEquals("请先输入验证码", lastToast());
        // Hawk.get gives null for a key that holds nothing; none of the failed attempts above may
        // have saved a user.
        assertNull(Hawk.get(AppConfig.USER_INFO));
    }

    /**
     * ModifyPhoneActivity checks its fields and reports the server's refusal of a wrong code. The
     * password flow lets a made-up code past its first screen, and the server refuses it only when
     * the new password is submitted.
     */
    @Test
    public void accountScreensCheckTheirFields() {
        loginWithPassword("13900000000", "123456");
        open(new Intent(RuntimeEnvironment.getApplication(), ModifyPhoneActivity.class));
        tap(R.id.tv_take_time);
        assertEquals("请先输入新手机号", lastToast());
        type(R.id.et_new_phone, "13600000006");
        tap(R.id.tv_submit);
        // With a new phone but no code, tapping tv_submit must leave it unselected.
        assertFalse(find(R.id.tv_submit).isSelected());
        type(R.id.et_code, "000000");
        tap(R.id.tv_submit);
        waitUntil(() -> "验证码错误".equals(lastToast()));
        assertNull(nextStarted());

        open(new Intent(RuntimeEnvironment.getApplication(), ModifyPwdGetCodeActivity.class));
        tap(R.id.tv_next);
        assertEquals("请输入验证码", lastToast());
        type(R.id.et_code, "000000");
        tap(R.id.tv_next);
        // The made-up code is enough to start the new-password screen; it is not checked at this
        // step.
        open(nextStarted());
        type(R.id.et_pwd, "abcdef");
        tap(R.id.tv_submit);
        assertEquals("请输入新密码", lastToast());
        type(R.id.et_pwd1, "abcdeg");
        tap(R.id.tv_submit);
        assertEquals("两次密码不一致", lastToast());
        type(R.id.et_pwd1, "abcdef");
        tap(R.id.tv_submit);
        // Two matching passwords with an unchecked code must bring the server's failure toast, and
        // no screen may start.
        waitUntil(() -> "失败！请稍后重试".equals(lastToast()));
        assertNull(nextStarted());
    }

    /** Logs in on the password screen and checks that the main screen opens; returns that screen. */
    private static Activity loginWithPassword(String phone, String pwd) {
        Activity login = open(new Intent(RuntimeEnvironment.getApplication(), LoginPwdActivity.class));
        type(R.id.et_phone, phone);
        type(R.id.et_pwd, pwd);
        tap(R.id.tv_next);
        started(MainActivity.class);
        // The stored user must be the account just logged in, so a caller's later storedUser()
        // reads that account.
        assertEquals(phone, storedUser().getPhone());
        // The returned activity is the password screen, so callers can check that it finishes.
        return login;
    }

    /** Registers through the register, password and code screens. */
    private static void register(String phone, String pwd) {
        open(new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class));
        type(R.id.et_phone, phone);
        tap(R.id.tv_next);
        // The first tv_next leads to the password screen (et_pws), the second to the code screen.
        open(nextStarted());
        type(R.id.et_pws, pwd);
        tap(R.id.tv_next);
        open(nextStarted());
        type(R.id.et_code, smsCode(R.id.tv_take_time));
        tap(R.id.tv_next);
        // Registration ends on MainActivity, and the new user is stored by then.
        started(MainActivity.class);
    }

    /** Taps the button that asks for a code and reads the code from the server's log. */
    private static String smsCode(int button) {
        // Group 1 holds the digits after "code "; a log line "SMS to 13600000001 type 2: code
        // 4821" gives "4821".
        return logged(button, "SMS to \\d+ type \\d: code (\\d+)").group(1);
    }

    /**
     * This returns null when nothing is stored under USER_INFO.
     */
    private static UserData storedUser() {
        return Hawk.get(AppConfig.USER_INFO);
    }
}
