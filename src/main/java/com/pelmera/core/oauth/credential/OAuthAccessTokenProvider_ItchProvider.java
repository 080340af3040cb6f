/*
 * Returns a new OAuthAccessTokenProvider on each get(), using its no-argument constructor.
 */
package com.pelmera.core.oauth.credential;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;

public final class OAuthAccessTokenProvider_ItchProvider extends ItchNewInstanceProvider<OAuthAccessTokenProvider> {

  @Override
  public OAuthAccessTokenProvider get() {
    return new OAuthAccessTokenProvider();
  }
}
