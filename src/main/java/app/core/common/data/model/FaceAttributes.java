package app.core.common.data.model;

/** The face attributes of a face-quality result: the code reads none of them. */
public final class FaceAttributes {
}
