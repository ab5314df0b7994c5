/*
 * Supplies a GLSL ES fragment shader that replaces each colour channel with the absolute
 * difference of the two textures and fades that over the bottom texture by uIntensity. Its final
 * string fields are its only state, and each override returns one of them.
 */
package app.graphics.effect.shader.blend;

import app.graphics.effect.shader.BaseShaderFilter;

/**
 * Difference blend of the top texture over the bottom one.
 */
public final class DifferenceBlend extends BaseShaderFilter {
  /**
   * Simple class name, read once per instance.
   */
  public final String labelText = DifferenceBlend.class.getSimpleName();
  public final String hint = "DifferenceBlend";
  /**
   * When the top alpha is under 0.003, bottom is returned as it is. Otherwise the blend colour is
   * abs(top.rgb - bottom.rgb), with no alpha weighting, so swapping the two colours gives the same
   * difference. Alpha stays at bottom.a. Example: bottom 0.9 and top 0.2 give 0.7, and at
   * uIntensity 0.5 the mix gives 0.9 + (0.7 - 0.9) * 0.5 = 0.8. The closing clamp bounds each
   * channel to [0, 1].
   */
  public final String flag = "" +
                              "\n" +
                              "                precision mediump float;\n" +
                              "                \n" +
                              "                varying highp vec2 vTextureCoord0;\n" +
                              "                varying highp vec2 vTextureCoord1;\n" +
                              "    \n" +
                              "                uniform sampler2D uTexture0;\n" +
                              "                uniform sampler2D uTexture1;\n" +
                              "     \n" +
                              "                uniform float uIntensity;\n" +
                              "     \n" +
                              "                void main()\n" +
                              "                {\n" +
                              "                    mediump vec4 bottom = texture2D(uTexture0, vTextureCoord0);\n" +
                              "                    mediump vec4 top = texture2D(uTexture1, vTextureCoord1);\n" +
                              "                    \n" +
                              "                    if (0.003 > top.a) {\n" +
                              "                        gl_FragColor = bottom;\n" +
                              "                        return;\n" +
                              "                    }\n" +
                              "                      \n" +
                              "                    vec4 blend = vec4(abs(top.rgb - bottom.rgb), bottom.a);\n" +
                              "                    vec4 final = mix(bottom, blend, uIntensity);\n" +
                              "                    final  = clamp(final, vec4(0.0), vec4(1.0));\n" +
                              "                            \n" +
                              "                    gl_FragColor = final;\n" +
                              "                }\n" +
                              "                ";

  @Override
  public String getLabelText() {
    return labelText;
  }

  @Override
  public String getHint() {
    return hint;
  }

  @Override
  public String getFragmentShader() {
    return flag;
  }
}
