/*
 * Supplies a GLSL ES fragment shader that colour-burns the bottom texture uTexture0 with the top
 * texture uTexture1 and fades the result in by uIntensity, along with a label and a hint string.
 * The class keeps no mutable state: its three public fields are final strings set at construction,
 * and the three overrides return them unchanged.
 */
package app.graphics.effect.shader.blend;

import app.graphics.effect.shader.BaseShaderFilter;

/**
 * Color burn blend of the top texture over the bottom one.
 */
public final class ColorBurnBlend extends BaseShaderFilter {
  /**
   * Resolves at run time to the simple class name, so it follows the class if it is renamed.
   */
  public final String labelText = ColorBurnBlend.class.getSimpleName();
  public final String hint = "ColorBurnBlend";
  /**
   * When the top alpha is under 0.003, each fragment returns bottom untouched. Otherwise temp =
   * clamp((1 - bottom.rgb) / top.rgb, 0, 1), the burned colour is (1 - temp) * bottom.a plus the
   * two uncovered-alpha terms, and alpha stays at bottom.a. Example with both alphas 1, bottom 0.6
   * and top 0.8: temp = 0.4 / 0.8 = 0.5, so the burned colour is 0.5. With uIntensity 0.5 the mix
   * gives 0.6 + (0.5 - 0.6) * 0.5 = 0.55. The last clamp keeps every channel in [0, 1].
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
                              "                                                \n" +
                              "                    mediump vec3 whiteColor = vec3(1.0);\n" +
                              "\n" +
                              "                    vec4 blend;\n" +
                              "                    vec3 temp = clamp((whiteColor - bottom.rgb) / top.rgb, vec3(0.0), vec3(1.0));\n" +
                              "                    blend.rgb = (whiteColor - temp)*bottom.a + top.rgb * (1.0 - bottom.a) + bottom.rgb * (1.0 - top.a);\n" +
                              "                    blend.a = bottom.a;\n" +
                              "                    vec4 final = mix(bottom, blend, uIntensity);\n" +
                              "                    final  = clamp(final, vec4(0.0), vec4(1.0));\n" +
                              "                    \n" +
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
    // Returns the burn shader text above; the field is final, so every call gets the same string.
    return flag;
  }
}
