/*
 * Hook that is handed an OkHttpClient.Builder to change client settings on it.
 */
package app.net;

import okhttp3.OkHttpClient;

public interface OkHttpConfigurer {
  void configure(OkHttpClient.Builder builder);
}
