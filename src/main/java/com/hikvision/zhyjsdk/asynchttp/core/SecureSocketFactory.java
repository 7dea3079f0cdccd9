/*
 * Builds the TLS socket factory for the HTTP client from a single key store, so the client's own
 * key and the server certificates it will accept come from the same file.
 */
package com.hikvision.zhyjsdk.asynchttp.core;

import cz.msebera.android.httpclient.conn.ssl.SSLSocketFactory;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

/**
 * TLS that trusts only the certificates in the given key store; any other server is refused.
 * The store's password opens whatever key it holds as well.
 */
public class SecureSocketFactory extends SSLSocketFactory {

    public SecureSocketFactory(KeyStore store, String password) throws NoSuchAlgorithmException,
            KeyManagementException, KeyStoreException, UnrecoverableKeyException {
        // Passing store twice makes it both the key store and the trust store of httpclient's
        // SSLSocketFactory; construction fails with one of the declared exceptions if the store or
        // its key cannot be opened with password.
        super(store, password, store);
    }
}
