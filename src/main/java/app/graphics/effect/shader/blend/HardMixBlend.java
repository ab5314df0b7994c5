/*
 * Supplies a GLSL ES fragment shader that pushes each colour channel to either its full value or
 * zero by testing the summed colours against a threshold, then fades the result over the bottom
 * texture by uIntensity. The class carries only final strings. The label, hint and shader text
 * reach callers through the three overrides, which add no logic.
 */
package app.graphics.effect.shader.blend;

import app.graphics.effect.shader.BaseShaderFilter;

/**
 * Hard mix blend of the top texture over the bottom one.
 */
public final class HardMixBlend extends BaseShaderFilter {
  /**
   * Filled with the simple class name at construction.
   */
  public final String labelText = HardMixBlend.class.getSimpleName();
  public final String hint = "HardMixBlend";
  /**
   * After the shared early return for a top alpha under 0.003, the shader sets sum = bottom.rgb *
   * top.a + top.rgb * bottom.a and a threshold a = bottom.a * top.a. Each channel becomes a when
   * its sum reaches a and 0.0 otherwise. Example with both alphas 1: bottom 0.6 plus top 0.5 sums
   * to 1.1, which reaches 1, so the channel is 1.0; bottom 0.3 plus top 0.5 sums to 0.8, so the
   * channel is 0.0. The uncovered-alpha terms are then added, alpha stays at bottom.a, and the
   * uIntensity mix is clamped to [0, 1].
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
                              "                                          \n" +
                              "                    highp vec3 sum = bottom.rgb*top.a + top.rgb*bottom.a;\n" +
                              "                    highp float a = bottom.a*top.a;\n" +
                              "                    highp float r;\n" +
                              "                    if (sum.r >= a) {\n" +
                              "                        r = a;\n" +
                              "                    } else {\n" +
                              "                        r = 0.0;\n" +
                              "                    }\n" +
                              "                    highp float g;\n" +
                              "                    if (sum.g >= a) {\n" +
                              "                        g = a;\n" +
                              "                    } else {\n" +
                              "                        g = 0.0;\n" +
                              "                    }\n" +
                              "                    highp float b;\n" +
                              "                    if (sum.b >= a) {\n" +
                              "                        b = a;\n" +
                              "                    } else {\n" +
                              "                        b = 0.0;\n" +
                              "                    }\n" +
                              "                    vec3 rgb = clamp(vec3(r,g,b), vec3(0.0), vec3(1.0)) + top.rgb * (1.0 - bottom.a) + bottom.rgb * (1.0 - top.a);\n" +
                              "\n" +
                              "                    vec4 blend = vec4(rgb, bottom.a);\n" +
                              "\n" +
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

  /**
   * Returns the threshold shader text above; the string is built once per instance, and every call
   * returns the same reference.
   */
  @Override
  public String getFragmentShader() {
    return flag;
  }
}
