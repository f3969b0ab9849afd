package app.update;

import app.ui.lambda.ComposeFormat;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import d1.FileProvider;
import d1.f_2;

import m5.a0_2;
import m5.n0_2;

import org.xmlpull.v1.XmlPullParserException;

import s5.OkHttpClient;

import X0.MigrationUtil;

public final class UpdateInstaller {
    public final Context context;
    public final OkHttpClient httpClient;
    public final Gson gson;
    public final n0_2 updateInfoFlow;
    public final n0_2 updateInfoState;
    public final n0_2 checkingFlow;
    public final n0_2 checkingState;
    public final n0_2 downloadedFileFlow;
    public final n0_2 downloadedFileState;

    public UpdateInstaller(Context context, OkHttpClient httpClient, Gson gson) {
        this.context = context;
        this.httpClient = httpClient;
        this.gson = gson;
        this.updateInfoFlow = a0_2.c(null);
        this.updateInfoState = this.updateInfoFlow;
        this.checkingFlow = a0_2.c(Boolean.FALSE);
        this.checkingState = this.checkingFlow;
        this.downloadedFileFlow = a0_2.c(null);
        this.downloadedFileState = this.downloadedFileFlow;
    }

    public static final void installApk(UpdateInstaller installer, File file) {
        Context context = installer.context;
        String authority = ComposeFormat.t(context.getPackageName(), ".fileprovider");

        HashMap cache = FileProvider.u;
        f_2 strategy;
        synchronized (cache) {
            strategy = (f_2) cache.get(authority);
            if (strategy == null) {
                try {
                    strategy = FileProvider.b(context, authority);
                } catch (IOException e) {
                    throw new IllegalArgumentException("Failed to parse android.support.FILE_PROVIDER_PATHS meta-data",
                            e);
                } catch (XmlPullParserException e) {
                    throw new IllegalArgumentException("Failed to parse android.support.FILE_PROVIDER_PATHS meta-data",
                            e);
                }
                cache.put(authority, strategy);
            }
        }
        String canonicalPath;
        try {
            canonicalPath = file.getCanonicalPath();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }
        // spezifischsten konfigurierten Root suchen, der die Datei enthält
        Map.Entry bestRoot = null;
        for (Map.Entry root : (Set<Map.Entry>) strategy.b.entrySet()) {
            String rootPath = ((File) root.getValue()).getPath();
            String normalizedFile = FileProvider.a(canonicalPath);
            String normalizedRoot = FileProvider.a(rootPath);
            if (!normalizedFile.equals(normalizedRoot) && !normalizedFile.startsWith(normalizedRoot + "/")
                    || bestRoot != null && rootPath.length() <= ((File) bestRoot.getValue()).getPath().length()) {
                continue;
            }
            bestRoot = root;
        }
        if (bestRoot == null) {
            throw new IllegalArgumentException(
                    MigrationUtil.x("Failed to find configured root that contains ", canonicalPath));
        }
        String rootPath = ((File) bestRoot.getValue()).getPath();
        boolean endsWithSlash = rootPath.endsWith("/");
        int length = rootPath.length();
        String relativePath = canonicalPath.substring(!endsWithSlash ? length + 1 : length);
        String encodedPath = Uri.encode((String) bestRoot.getKey()) + "/" + Uri.encode(relativePath, "/");
        Uri uri = new Uri.Builder().scheme("content").authority(strategy.a).encodedPath(encodedPath).build();

        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(1);
        intent.addFlags(268435456);
        installer.context.startActivity(intent);
    }
}
