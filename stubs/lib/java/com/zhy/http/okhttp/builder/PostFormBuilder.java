// Stand-in for okhttputils' PostFormBuilder (com.zhy:okhttputils, not served): a multipart/form-data
// POST of the added files to url.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostFormBuilder {
    private String url;
    private final List<FilePart> files = new ArrayList<>();

    public PostFormBuilder url(String url) {
        this.url = url;
        return this;
    }

    /** A file field: form field name, the file name sent, the file. */
    public PostFormBuilder addFile(String name, String filename, File file) {
        files.add(new FilePart(name, filename, file));
        return this;
    }

    public RequestCall build() {
        final String target = url;
        final List<FilePart> parts = new ArrayList<>(files);
        // Every call made here has id 0, and the form carries only files; okhttputils'
        // PostFormBuilder also takes params, headers and id(int), which this stub lacks.
        return new RequestCall(new Callable<Request>() {
            @Override
            public Request call() throws Exception {
                MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
                for (FilePart part : parts) {
                    if (part.file == null || !part.file.isFile()) {
                        throw new FileNotFoundException(String.valueOf(part.file));
                    }
                    String type = URLConnection.guessContentTypeFromName(part.filename != null ? part.filename : part.file.getName());
                    MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
                    body.addFormDataPart(part.name, part.filename, RequestBody.create(mediaType, part.file));
                }
                RequestBody requestBody = parts.isEmpty()
                        ? RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "")
                        : body.build();
                return new Request.Builder().url(target).post(requestBody).build();
            }
        }, 0);
    }

    private static final class FilePart {
        final String name;
        final String filename;
        final File file;

        FilePart(String name, String filename, File file) {
            this.name = name;
            this.filename = filename;
            this.file = file;
        }
    }
}
