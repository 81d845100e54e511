/*
 * Connects a WebView's file requests to Android pickers, camera, video and sound-recorder apps,
 * starting each for a result and passing the returned Uri back to the page. There are two entry
 * paths. openFileChooser takes a single-Uri callback and an accept string, and its result goes to
 * handleSingleResult. onShowFileChooser takes a Uri-array callback and FileChooserParams, and its
 * result goes to handleMultipleResult. Fields such as cameraUri, cameraFilePath and
 * fallbackToAllTypes carry state from the launch step to the result step, so each request's result
 * must be handled before a later launch overwrites them.
 */
package evlenia;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;

import com.cytabex.browser.R;

import java.io.File;
import java.io.IOException;

public class FileUploadHandler {

    /**
     * Decoded type constants matched against the first requested accept type to choose a branch;
     * their values come only from StringDecoder.
     */
    public static final String IMAGE_TYPE = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    public static final String ANY_TYPE = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    public static final String VIDEO_MIME_TYPE = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    public static final String AUDIO_TYPE = StringDecoder.decode(
            new byte[]{},
            new byte[]{});

    /**
     * Authority given to FileProvider.getUriForFile, also used as the ClipData label in
     * createSaveIntent.
     */
    public static final String AUTHORITY = StringDecoder.decode(
            new byte[]{},
            new byte[]{});

    /**
     * launchFileIntent starts intents under REQUEST_CODE_FILE, while startActivitySafely uses
     * REQUEST_CODE_CAPTURE for every intent, including the wrapper built by launchFileChooser.
     */
    public static final int REQUEST_CODE_FILE = 0x1006;
    public static final int REQUEST_CODE_CAPTURE = 0x1007;

    /**
     * Content Uri of the temp file given to the capture app by createSaveIntent; parseResultUris
     * returns it when an OK result arrives with no intent.
     */
    public Uri cameraUri;
    /**
     * Absolute DCIM path set by createCameraCaptureIntent; openFileChooser clears it first and
     * handleSingleResult reads it when an OK result has no intent.
     */
    public String cameraFilePath;
    public Activity activity;
    /**
     * Set when launchFileIntent had to retry with the all-types chooser; while set,
     * handleSingleResult swallows a cancelled result without calling uploadMessage.
     */
    public boolean fallbackToAllTypes;
    /**
     * Single-Uri callback from openFileChooser; while it is non-null, both entry points return
     * without launching anything.
     */
    public ValueCallback<Uri> uploadMessage;
    public ValueCallback<Uri[]> filePathCallback;
    /**
     * Params of the latest onShowFileChooser call; createAcceptIntents reads this field, so it
     * must be stored before that method runs.
     */
    public WebChromeClient.FileChooserParams fileChooserParams;
    /**
     * Only ever set to true here, after either result handler has finished.
     */
    public boolean resultHandled;

    public FileUploadHandler(Activity activity) {
        this.activity = activity;
    }

    /**
     * The callback and params are stored before launching because createAcceptIntents reads
     * fileChooserParams from the field, not from the argument; capture intents are requested.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onShowFileChooser(ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        if (uploadMessage != null) {
            return;
        }
        this.filePathCallback = filePathCallback;
        this.fileChooserParams = fileChooserParams;
        launchFileChooser(fileChooserParams, true);
    }

    /**
     * A missing handler shows the R.string.srbtbbs toast; any other exception is dropped without
     * informing the caller.
     */
    public final void startActivitySafely(Intent intent) {
        try {
            activity.startActivityForResult(intent, REQUEST_CODE_CAPTURE);
        } catch (ActivityNotFoundException e) {
            ToastUtils2.showResId(R.string.srbtbbs);
        } catch (Exception ignore) {
            // Any other launch failure is ignored.
        }
    }

    /**
     * Creates an empty file in a subdirectory of the app's files dir and returns its FileProvider
     * content Uri. The prefix is the current millis and the argument is the suffix, so at millis
     * 12345 the name is 12345, then random digits, then the suffix. A directory that cannot be
     * created, or an IOException, becomes a RuntimeException.
     */
    public final Uri createTempUri(String mimeType) {
        try {
            File tempFileDir = new File(activity.getFilesDir(), StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));

            if (!tempFileDir.exists() && !tempFileDir.mkdir()) {
                throw new RuntimeException(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}));
            }

            long currentTimeMillis = System.currentTimeMillis();
            File tempFile = File.createTempFile(String.valueOf(currentTimeMillis), mimeType, tempFileDir);

            return FileProvider.getUriForFile(activity, AUTHORITY, tempFile);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Puts the given intents into an array extra on a new decoded-action intent and adds a title
     * from R.string.ubro; callers then attach a pick intent as a further extra.
     */
    public final Intent createChooserIntent(Intent... intents) {
        Intent chooser = new Intent(StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        chooser.putExtra(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), intents);
        chooser.putExtra(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), activity.getResources().getString(R.string.ubro));
        return chooser;
    }

    /**
     * A null uri is rejected before any state changes. The uri is then stored in cameraUri for
     * parseResultUris. Read and write grants are set on the intent, and the uri is also put in
     * ClipData, because the flags reach only the intent's data and ClipData, not a Uri held only
     * in an extra.
     */
    @SuppressLint("NewApi")
    public final Intent createSaveIntent(Uri uri) {
        if (uri == null) {
            throw new IllegalArgumentException();
        }
        cameraUri = uri;
        Intent intent = new Intent(StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), cameraUri);
        intent.setClipData(ClipData.newUri(activity.getContentResolver(), AUTHORITY, cameraUri));
        return intent;
    }

    /**
     * Fallback used for unknown types and by launchFileIntent's retry. It offers camera, video and
     * recorder intents alongside a categorised pick intent of a decoded type; building the camera
     * intent also overwrites cameraFilePath.
     */
    public final Intent createAllTypesChooserIntent() {
        Intent pickIntent = new Intent(StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        pickIntent.addCategory(StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        pickIntent.setType(StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        Intent chooserIntent = createChooserIntent(createCameraCaptureIntent(),
                createVideoIntent(),
                createSoundRecorderIntent());
        chooserIntent.putExtra(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), pickIntent);
        return chooserIntent;
    }

    /**
     * Split-string path. It returns early while an earlier uploadMessage is pending. acceptType is
     * split by a decoded separator, and each piece is split again; a piece that gives exactly two
     * parts whose first equals a decoded string sets mediaSource to the second part, so the last
     * such piece wins. Example: if the second and third pieces both match, mediaSource comes from
     * the third.
     */
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
        StringDecoder.decode(
                new byte[]{},
                new byte[]{});
        StringDecoder.decode(
                new byte[]{},
                new byte[]{});
        StringDecoder.decode(
                new byte[]{},
                new byte[]{});
        StringDecoder.decode(
                new byte[]{},
                new byte[]{});
        StringDecoder.decode(
                new byte[]{},
                new byte[]{});
        if (uploadMessage != null) {
            return;
        }
        uploadMessage = uploadMsg;
        String[] types = acceptType.split(StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        // Only the first piece picks the branch below; later pieces only feed mediaSource.
        String firstType = types[0];
        String mediaSource = "";
        for (String mimeType : types) {
            String[] parts = mimeType.split(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
            if (parts.length == 2 && StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}).equals(parts[0])) {
                mediaSource = parts[1];
            }
        }
        // Cleared so a path from an earlier request is not reused; only branches that build a
        // camera capture intent, including the all-types chooser, set it again.
        cameraFilePath = null;
        // For each media type, mediaSource chooses one of three outcomes: one decoded value starts
        // only the capture-style intent, another starts only a typed pick intent, and any other
        // value offers the capture intent in a chooser with the pick intent attached as an extra.
        if (firstType.equals(IMAGE_TYPE)) {
            if (mediaSource.equals(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}))) {
                launchFileIntent(createCameraCaptureIntent());
            } else if (mediaSource.equals(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}))) {
                launchFileIntent(createTypeIntent(IMAGE_TYPE));
            } else {
                Intent chooser = createChooserIntent(createCameraCaptureIntent());
                chooser.putExtra(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}), createTypeIntent(IMAGE_TYPE));
                launchFileIntent(chooser);
            }
        } else if (firstType.equals(VIDEO_MIME_TYPE)) {
            if (mediaSource.equals(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}))) {
                launchFileIntent(createVideoIntent());
            } else if (mediaSource.equals(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}))) {
                launchFileIntent(createTypeIntent(VIDEO_MIME_TYPE));
            } else {
                Intent chooser = createChooserIntent(createVideoIntent());
                chooser.putExtra(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}), createTypeIntent(VIDEO_MIME_TYPE));
                launchFileIntent(chooser);
            }
        } else if (firstType.equals(AUDIO_TYPE)) {
            if (mediaSource.equals(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}))) {
                launchFileIntent(createSoundRecorderIntent());
            } else if (mediaSource.equals(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}))) {
                launchFileIntent(createTypeIntent(AUDIO_TYPE));
            } else {
                Intent chooser = createChooserIntent(createSoundRecorderIntent());
                chooser.putExtra(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}), createTypeIntent(AUDIO_TYPE));
                launchFileIntent(chooser);
            }
        } else {
            Intent chooser = createAllTypesChooserIntent();
            launchFileIntent(chooser);
        }
    }

    /**
     * Builds a pick intent with a decoded action and category for the given type.
     */
    public final Intent createTypeIntent(String type) {
        Intent pickIntent = new Intent(StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        pickIntent.addCategory(StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        pickIntent.setType(type);
        return pickIntent;
    }

    /**
     * If no app handles the intent, fallbackToAllTypes is set and the all-types chooser is tried.
     * The toast appears only if that also has no handler. The flag is set before the retry so that
     * handleSingleResult can recognise a cancelled fallback.
     */
    public final void launchFileIntent(Intent intent) {
        try {
            activity.startActivityForResult(intent, REQUEST_CODE_FILE);
        } catch (ActivityNotFoundException e) {
            try {
                fallbackToAllTypes = true;
                activity.startActivityForResult(createAllTypesChooserIntent(), REQUEST_CODE_FILE);
            } catch (ActivityNotFoundException e2) {
                ToastUtils2.showResId(R.string.srbtbbs);
            }
        }
    }

    /**
     * The recorder and video intents carry only a decoded action, with no extras.
     */
    public final Intent createSoundRecorderIntent() {
        return new Intent(StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
    }

    public final Intent createVideoIntent() {
        return new Intent(StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
    }

    /**
     * Creates a subfolder under the public DCIM directory, stores a new target path in
     * cameraFilePath and adds a file Uri for it as an extra. At millis 12345 the path is the
     * folder, a separator, 12345, then a decoded suffix.
     */
    public final Intent createCameraCaptureIntent() {
        Intent cameraIntent = new Intent(StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        File imagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);

        File file = new File(imagePath.getAbsolutePath() + File.separator +
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}));
        file.mkdirs();
        cameraFilePath = file.getAbsolutePath() + File.separator + System.currentTimeMillis() + StringDecoder.decode(
                new byte[]{},
                new byte[]{});
        Uri fileUri = Uri.fromFile(new File(cameraFilePath));
        cameraIntent.putExtra(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), fileUri);
        return cameraIntent;
    }

    /**
     * With capture enabled and exactly one accept intent (the image, video or audio types), that
     * intent starts directly. Otherwise the intents go into a wrapper intent, with the params' own
     * createIntent as a second extra. Example: an image request with capture on starts the save
     * intent; with capture off, the single pick intent is still wrapped.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public final void launchFileChooser(WebChromeClient.FileChooserParams fileChooserParams, boolean useCaptureIntent) {
        Intent[] intents = createAcceptIntents(useCaptureIntent);
        Intent intent;

        if (fileChooserParams.isCaptureEnabled() && intents.length == 1 && useCaptureIntent) {
            intent = intents[0];
        } else {
            intent = new Intent(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
            intent.putExtra(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}), intents);
            intent.putExtra(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}), fileChooserParams.createIntent());
        }
        startActivitySafely(intent);
    }

    /**
     * Converts the result to an array, or null when cancelled or empty, and passes it to
     * filePathCallback, so this pairs only with onShowFileChooser, which sets that field.
     */
    public void handleMultipleResult(int resultCode, Intent intent) {
        Uri[] results = parseResultUris(resultCode, intent);
        filePathCallback.onReceiveValue(results);
        resultHandled = true;
    }

    /**
     * Uses the first accept type, or a decoded default when the params list none. Image gives one
     * intent: a camera save intent backed by a new temp file, or a pick intent. Video gives one:
     * the video intent or a pick intent. Audio always gives the recorder, whatever
     * useCaptureIntent is. Any other type gives three: image and video as capture or pick, then
     * the recorder. With capture on, a temp file is created and cameraUri is overwritten.
     */
    public final Intent[] createAcceptIntents(boolean useCaptureIntent) {
        String type = StringDecoder.decode(
                new byte[]{},
                new byte[]{});
        String[] acceptTypes = fileChooserParams.getAcceptTypes();
        if (acceptTypes != null && acceptTypes.length > 0) {
            type = acceptTypes[0];
        }
        Intent[] intents = null;

        if (type.equals(IMAGE_TYPE)) {
            intents = new Intent[1];
            if (useCaptureIntent) {
                intents[0] = createSaveIntent(createTempUri(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{})));
            } else {
                intents[0] = createTypeIntent(IMAGE_TYPE);
            }
        } else if (type.equals(VIDEO_MIME_TYPE)) {
            intents = new Intent[1];
            if (useCaptureIntent) {
                intents[0] = createVideoIntent();
            } else {
                intents[0] = createTypeIntent(VIDEO_MIME_TYPE);
            }
        } else if (type.equals(AUDIO_TYPE)) {
            intents = new Intent[]{createSoundRecorderIntent()};
        } else {
            intents = new Intent[3];
            if (useCaptureIntent) {
                intents[0] = createSaveIntent(createTempUri(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{})));
                intents[1] = createVideoIntent();
            } else {
                intents[0] = createTypeIntent(IMAGE_TYPE);
                intents[1] = createTypeIntent(VIDEO_MIME_TYPE);
            }
            intents[2] = createSoundRecorderIntent();
        }
        return intents;
    }

    /**
     * Result step for openFileChooser. Data is read only from an OK result that has an intent. A
     * cancel after a fallback only clears the flag and returns, leaving uploadMessage uncalled and
     * resultHandled unchanged. An OK result with no intent is treated as a camera shot: if the
     * file at cameraFilePath exists, its file Uri is used and broadcast with a decoded action
     * while the activity is not finishing. The callback's exceptions are swallowed, and the flags
     * are then updated.
     */
    public void handleSingleResult(int resultCode, Intent intent) {
        boolean isCanceled = resultCode == Activity.RESULT_CANCELED;
        boolean intentIsNull = intent == null || resultCode != Activity.RESULT_OK;
        Uri uri = null;
        if (!intentIsNull) {
            uri = intent.getData();
        }
        if (isCanceled && fallbackToAllTypes) {
            fallbackToAllTypes = false;
            return;
        }
        if (uri == null && intent == null && resultCode == Activity.RESULT_OK) {
            File cameraFile = new File(cameraFilePath);
            if (cameraFile.exists()) {
                uri = Uri.fromFile(cameraFile);
                if (activity != null && !activity.isFinishing()) {
                    activity.sendBroadcast(new Intent(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}), uri));
                }
            }
        }
        if (uploadMessage != null) {
            try {
                uploadMessage.onReceiveValue(uri);
            } catch (Exception e) {
            }
        }
        fallbackToAllTypes = false;
        resultHandled = true;
    }

    /**
     * A cancel returns null. Otherwise an OK intent's data is used; an OK result with no intent
     * falls back to cameraUri when it is set. Any other case, such as a code that is neither OK
     * nor cancel, gives null. Example: RESULT_OK, a null intent and a set cameraUri return a
     * one-element array holding cameraUri.
     */
    public final Uri[] parseResultUris(int resultCode, Intent intent) {
        if (resultCode == Activity.RESULT_CANCELED) {
            return null;
        }
        Uri result = null;
        if (intent != null && resultCode == Activity.RESULT_OK) {
            result = intent.getData();
        }
        if (result == null && intent == null && resultCode == Activity.RESULT_OK && cameraUri != null) {
            result = cameraUri;
        }
        if (result != null) {
            return new Uri[]{result};
        }
        return null;
    }

    public String getCameraFilePath() {
        return cameraFilePath;
    }

    public boolean isResultHandled() {
        return resultHandled;
    }

}
