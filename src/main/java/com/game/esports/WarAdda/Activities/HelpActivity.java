/*
 * Hosts a chat page in a full-screen WebView and connects its requests to Android. Microphone
 * requests are granted only once the RECORD_AUDIO runtime permission is held, and other capture
 * requests are granted directly. File uploads go through a single pending ValueCallback, which is
 * answered from the system picker's result or cancelled when permissions must be requested first.
 * The back button steps through the page history before it leaves the screen.
 */
package com.game.esports.WarAdda.Activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.game.esports.WarAdda.databinding.ActivityHelpBinding;

import java.util.ArrayList;
import java.util.List;

public class HelpActivity extends AppCompatActivity {

    ActivityHelpBinding binding;

    /**
     * Appended to the embed URL in onCreate, so this value decides which chat site loads.
     */
    private String CRISP_WEBSITE_ID = "YOUR_CRISP_WEBSITE_ID";

    /**
     * Holds at most one pending upload callback. Each one is answered once, with the chosen URIs
     * or with null, and then cleared so that a stale callback is never reused.
     */
    private ValueCallback<Uri[]> mUploadMessage;
    /**
     * These request codes let onActivityResult and onRequestPermissionsResult tell the picker
     * result apart from the two permission prompts.
     */
    private final static int FILECHOOSER_RESULTCODE = 1;
    private static final int PERMISSION_REQUEST_CAMERA_STORAGE = 999;
    private static final int PERMISSION_REQUEST_MIC = 888;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityHelpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Hidden so that the WebView fills the screen.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        WebView webView = binding.helpWebView;
        WebSettings settings = webView.getSettings();

        // WebView Settings
        settings.setJavaScriptEnabled(true);
        // DOM storage, database, file access and content access let the page keep its state and
        // read the files the user picks.
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);
        // Lets the page start audio or video without a tap inside it.
        settings.setMediaPlaybackRequiresUserGesture(false);

        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        // Third-party cookies are switched on per WebView, so this call is made for this
        // particular instance.
        CookieManager.getInstance().setAcceptCookie(true);
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);

        // The overlay stays until onPageFinished, so it stays up if the page never finishes
        // loading.
        binding.loadingLayout.setVisibility(View.VISIBLE);

        // Setting a WebViewClient also keeps links loading inside this WebView rather than in an
        // external browser.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.loadingLayout.setVisibility(View.GONE);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {

            // 1. Microphone Logic
            @Override
            public void onPermissionRequest(final PermissionRequest request) {
                // If any requested resource is audio capture, the microphone permission decides
                // the whole request. It is granted in full when RECORD_AUDIO is held; otherwise
                // the permissions are requested and this request is denied, so the page must ask
                // again after the user allows it. For example, a request for video and audio
                // without the permission is denied entirely, while a request for video alone is
                // granted.
                String[] resources = request.getResources();
                for (String r : resources) {
                    if (PermissionRequest.RESOURCE_AUDIO_CAPTURE.equals(r)) {
                        if (ContextCompat.checkSelfPermission(HelpActivity.this, Manifest.permission.RECORD_AUDIO)
                                == PackageManager.PERMISSION_GRANTED) {
                            request.grant(request.getResources());
                        } else {
                            ActivityCompat.requestPermissions(HelpActivity.this,
                                    new String[]{Manifest.permission.RECORD_AUDIO,
                                            Manifest.permission.MODIFY_AUDIO_SETTINGS},
                                    PERMISSION_REQUEST_MIC);
                            request.deny();
                        }
                        return;
                    }
                }
                request.grant(request.getResources()); // Allow Video/Camera

            }

            // 2. Storage/Camera Logic
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Any earlier unanswered pick is cancelled before the new callback is stored,
                // since only one is kept.
                if (mUploadMessage != null) mUploadMessage.onReceiveValue(null);
                mUploadMessage = filePathCallback;

                if (checkStorageCameraPermissions()) {
                    HelpActivity.this.openFileChooser();
                } else {
                    requestStorageCameraPermissions();
                }
                // Returning true tells the WebView that this code owns the callback, even when
                // only a permission prompt was shown.
                return true;
            }
        });

        webView.loadUrl("https://go.crisp.chat/chat/embed/?website_id=" + CRISP_WEBSITE_ID);
    }

    // --- File Chooser Logic ---
    private void openFileChooser() {
        // Accepts any MIME type. If no app can handle the chooser, the pending callback is
        // cancelled with null so the page is not left waiting.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("*/*");
        Intent chooserIntent = Intent.createChooser(i, "Select File");
        try {
            startActivityForResult(chooserIntent, FILECHOOSER_RESULTCODE);
        } catch (Exception e) {
            Toast.makeText(this, "File Manager not found", Toast.LENGTH_SHORT).show();
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(null);
                mUploadMessage = null;
            }
        }
    }

    // --- Permission Logic (Camera + Storage) ---
    private boolean checkStorageCameraPermissions() {
        // Requires camera access plus image read access, which is READ_MEDIA_IMAGES from Android
        // 13 (API 33) and READ_EXTERNAL_STORAGE below it.
        boolean cameraGranted = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        boolean storageGranted;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            storageGranted = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED;
        } else {
            storageGranted = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        }
        return cameraGranted && storageGranted;
    }

    /**
     * Asks only for the permissions not yet held, and on Android 13 and later also asks for video
     * read access. If nothing is missing, no prompt is shown.
     */
    private void requestStorageCameraPermissions() {
        List<String> permissions = new ArrayList<>();

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.CAMERA);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
            }
            // Video permission bhi add kar di
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VIDEO) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_MEDIA_VIDEO);
            }
        } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }

        if (!permissions.isEmpty()) {
            ActivityCompat.requestPermissions(this,
                    permissions.toArray(new String[0]),
                    PERMISSION_REQUEST_CAMERA_STORAGE);
        }
    }

    // --- Result Handling ---
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        // A cancelled pick, or one without a data string, hands null to the page, which reads it
        // as no file chosen. Only the single URI in the data string is returned.
        super.onActivityResult(requestCode, resultCode, intent);

        if (requestCode == FILECHOOSER_RESULTCODE) {
            if (mUploadMessage != null) {
                Uri[] results = null;
                if (resultCode == RESULT_OK && intent != null) {
                    String dataString = intent.getDataString();
                    if (dataString != null) {
                        results = new Uri[]{Uri.parse(dataString)};
                    }
                }
                mUploadMessage.onReceiveValue(results);
                mUploadMessage = null;
            }
        }
    }

    // --- Permission Result Handling ---
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == PERMISSION_REQUEST_CAMERA_STORAGE) {
            // The pending pick is cancelled whatever the outcome, because the picker was never
            // opened. The user has to start the upload again after granting.
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(null);
                mUploadMessage = null;
            }

            // Check if the first requested permission (index 0) is granted
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // With CAMERA and storage both requested, a granted camera with denied storage
                // still shows this message.
                Toast.makeText(this, "Permission Granted! Select file again.", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this, "Permission Required.", Toast.LENGTH_SHORT).show();
            }

        } else if (requestCode == PERMISSION_REQUEST_MIC) {
            // Nothing more happens here, because the page's earlier audio request was already
            // denied and has to be made again.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Microphone enabled!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Steps back through the pages inside the WebView before leaving the activity.
        if (binding.helpWebView.canGoBack()) {
            binding.helpWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
