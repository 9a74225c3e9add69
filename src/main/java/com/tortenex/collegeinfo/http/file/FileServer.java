/*
 * Lazily created shared holder for the file-upload Retrofit proxy. Unlike the other servers it
 * adds no callback layer: getApi hands out the raw interface, so callers apply scheduling,
 * lifecycle binding and error handling themselves.
 */
package com.tortenex.collegeinfo.http.file;

import com.tortenex.collegeinfo.http.base.BaseServer;

public class FileServer extends BaseServer {

    private FileApi api = null;

    private FileServer() {
        api = RETROFIT.create(FileApi.class);
    }

    public FileApi getApi() {
        return api;
    }

    private static volatile FileServer instance = null;

    public static FileServer getInstance() {
        if (instance == null) {
            synchronized (FileServer.class) {
                if (instance == null) {
                    instance = new FileServer();
                }
            }
        }
        return instance;
    }
}
