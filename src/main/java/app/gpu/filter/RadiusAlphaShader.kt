package app.gpu.filter

/** Shader holder of the inner-radius and alpha filter. */
class RadiusAlphaShader
