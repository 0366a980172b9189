/*
 * Adds nothing to WebSourceRegistrationRequest; its source URIs and top origin go straight to the
 * parent.
 */
package measurement;

import android.net.Uri;

import java.util.List;

/**
 * The web source registration that AttributionManager.registerWebRequest takes.
 */
public final class WebRequest extends WebSourceRegistrationRequest {
   public WebRequest(final List<Uri> sourceUris, final Uri topOriginUri) {
      super(sourceUris, topOriginUri);
   }
}
