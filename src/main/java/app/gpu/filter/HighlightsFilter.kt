/*
 * Wraps a highlights shader as a GPU filter. The constructor and setHighlights both write the
 * value into one float uniform.
 */
package app.gpu.filter

import app.gpu.filter.loader.LoaderFactory
import app.gpu.filter.uniform.UniformSetter

class HighlightsFilter(highlights:Float) :GpuAdjustFilter(HighlightsShader()) {
	init {
		lazy{LoaderFactory.create(0f,100f,-0.12f,0.12f)}
		setHighlights(highlights)
	}
	fun setHighlights(hightlights:Float) {UniformSetter.setFloat(this,hightlights,"hightlights")	}
}
