package com.app.provider.data.model;

import java.io.Serializable;

/** One video template of a category (no field of it is read yet). */
public final class VideoTemplate implements Serializable {
}
