/*
 * Holds the domain and origin URIs of a deletion and turns them into the platform's measurement
 * DeletionRequest.
 */
package measurement;

import android.net.Uri;

import java.util.List;

/**
 * The registrations to delete: those of these site domains and origins.
 */
public final class DeletionRequest {
   public final List<Uri> domainUris;
   public final List<Uri> originUris;

   public DeletionRequest(final List<Uri> domainUris, final List<Uri> originUris) {
      this.domainUris = domainUris;
      this.originUris = originUris;
   }

   /**
    * Builds a new platform request on every call; builder settings not named here keep their
    * defaults.
    */
   public android.adservices.measurement.DeletionRequest toPlatform() {
      return new android.adservices.measurement.DeletionRequest.Builder().setDomainUris(domainUris).setOriginUris(originUris).build();
   }
}
