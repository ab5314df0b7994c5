package app.Callback2;

/** Which camera a page opens with; the photo-edit home uses the default one. */
public enum CameraType {
    DEFAULT
}
