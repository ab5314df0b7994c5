package app.gpu.filter.loader

object LoaderFactory {
	/** Maps a slider value in [min, max] linearly onto [from, to]. */
	fun create(min: Float, max: Float, from: Float, to: Float): (Float) -> Float =
		{ value -> from + (value - min) * (to - from) / (max - min) }
}
