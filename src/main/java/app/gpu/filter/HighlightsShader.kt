package app.gpu.filter

/** Shader holder of the highlights filter. */
class HighlightsShader
