// Stand-in for AerServ's MediaFile: only the members this project calls.
package com.aerserv.sdk.model.vast;

public class MediaFile {
}
