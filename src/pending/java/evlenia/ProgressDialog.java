/*
 * Runs Google Sign-In from an Activity and forwards the resulting server auth code to a backend.
 * signIn stores the listener, builds the sign-in client on first use and launches its intent with
 * request code 1024. The activity's result must then reach onActivityResult, which extracts the
 * auth code and calls exchangeAuthCode. Every failure path reports code -100 to the listener when
 * one is set, and does nothing otherwise.
 */
package evlenia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ProgressDialog {
    @NonNull
    public final Activity activity;
    @NonNull
    public String serverClientId;

    @Nullable
    public Backend backend;

    @Nullable
    public LoginResultListener listener;

    /**
     * Built lazily by configureSignIn and then reused, so a later setServerClientId has no effect
     * until configureSignIn runs again.
     */
    @Nullable
    public GoogleSignInClient signInClient;

    public ProgressDialog(@NonNull Activity activity, @NonNull String serverClientId) {
        this.activity = activity;
        this.serverClientId = serverClientId;
    }

    public final void setServerClientId(@NonNull String serverClientId) {
        this.serverClientId = serverClientId;
    }

    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only results with the 1024 request code that signIn launches with are handled; all
        // others are ignored.
        if (requestCode != 1024) {
            return;
        }

        Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);

        GoogleSignInAccount account;
        try {
            // getResult throws ApiException when sign-in failed; that case is caught below.
            account = (GoogleSignInAccount) task.getResult(ApiException.class);
            String authCode = account.getServerAuthCode();


            // pass the server auth code on to the backend
            if (authCode != null && !authCode.isEmpty()) {
                this.exchangeAuthCode(authCode);
            } else {
                // A missing or empty auth code is reported as failure -100 to the listener, if
                // there is one.
                LoginResultListener listener = this.listener;
                if (listener == null) {
                    return;
                } else {
                    listener.report(-100, SignInText.decode(new byte[]{}, new byte[]{}));
                    return;
                }
            }
        } catch (ApiException apiException) {
            LoginResultListener listener1 = this.listener;
            if (listener1 == null) {
                return;
            } else {
                listener1.report(-100, SignInText.decode(new byte[]{}, new byte[]{}));
                return;
            }
        } catch (Exception exception) {
            LoginResultListener listener2 = this.listener;
            if (listener2 == null) {
                return;
            } else {
                listener2.report(-100, SignInText.decode(new byte[]{}, new byte[]{}));
                return;
            }
        }
    }

    public final void configureSignIn() {
        // Requests a server auth code for serverClientId, plus the email address, on top of the
        // default sign-in options.
        GoogleSignInOptions gso = (new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)).requestServerAuthCode(this.serverClientId).requestEmail().build();

        this.signInClient = GoogleSignIn.getClient(this.activity, gso);
    }

    public final void onAuthCodeChanged(String authCode) {
    }

    @NonNull
    public final String getServerClientId() {
        return this.serverClientId;
    }

    public final void signIn(@Nullable LoginResultListener listener) {
        this.listener = listener;
        if (this.signInClient == null) {
            this.configureSignIn();
        }

        Activity activity = this.activity;
        GoogleSignInClient client = this.signInClient;
        // The result comes back to the activity's own onActivityResult, which has to pass it on to
        // this class.
        activity.startActivityForResult(client == null ? null : client.getSignInIntent(), 1024);
    }

    public final void exchangeAuthCode(String authCode) {
        LoginResultListener listener;
        try {
            // A new backend is created on every exchange, replacing any earlier one, and the
            // listener from signIn is handed to its signIn along with the auth code bundle.
            this.backend = Backend.Factory.INSTANCE.create(this.activity, 14);
            Bundle bundle = new Bundle();
            bundle.putString(AccountApi.Keys.serverAuthCodeKey.getKey(), authCode);

            Backend localBackend = this.backend;
            if (localBackend != null) {
                localBackend.signIn(bundle, this.listener);
            }

        } catch (Exception exception) {
            // Errors while creating the backend or building the request are printed and reported
            // as -100.
            exception.printStackTrace();
            listener = this.listener;
            if (listener == null) {
                return;
            }

            listener.report(-100, SignInText.decode(new byte[]{}, new byte[]{}));
        }
    }
}
