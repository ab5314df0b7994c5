/*
 * Defines the fragment shader source for an overlay blend of the top texture (uTexture1) on the
 * bottom texture (uTexture0), served by getFlag together with hint and label strings. The shader
 * skips pixels whose top alpha is under 0.003. It works out red, green and blue independently with
 * the same two-branch formula and keeps bottom.a. It then mixes toward bottom by uIntensity and
 * clamps to [0,1].
 */
package app.graphics.effect.shader.blend;

import app.graphics.effect.shader.ShaderEffect;

public final class OverlayBlend extends ShaderEffect {

    /**
     * Set per instance from the runtime class name, so it reads "OverlayBlend", matching hint.
     */
    public final String labelText = getClass().getSimpleName();
    public final String hint = "OverlayBlend";

    /**
     * Each channel picks its branch from the bottom value alone: below half of bottom.a it
     * multiplies (2*top*bottom), otherwise it screens, and the extra terms carry over each layer
     * where the other lacks coverage. With both layers opaque, bottom 0.25 and top 0.6 gives
     * 2*0.6*0.25 = 0.3, while bottom 0.75 gives 1 - 2*0.25*0.4 = 0.8. At exactly half the else
     * branch runs, and both branches give the same value there (top, when opaque), so the switch
     * has no jump.
     */
    public final String flag = "\n" +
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
            "                               \n" +
            "                    mediump float ra;\n" +
            "                    if (2.0 * bottom.r < bottom.a) {\n" +
            "                        ra = 2.0 * top.r * bottom.r + top.r * (1.0 - bottom.a) + bottom.r * (1.0 - top.a);\n" +
            "                    } else {\n" +
            "                        ra = top.a * bottom.a - 2.0 * (bottom.a - bottom.r) * (top.a - top.r) + top.r * (1.0 - bottom.a) + bottom.r * (1.0 - top.a);\n" +
            "                    }\n" +
            "         \n" +
            "                    mediump float ga;\n" +
            "                    if (2.0 * bottom.g < bottom.a) {\n" +
            "                        ga = 2.0 * top.g * bottom.g + top.g * (1.0 - bottom.a) + bottom.g * (1.0 - top.a);\n" +
            "                    } else {\n" +
            "                        ga = top.a * bottom.a - 2.0 * (bottom.a - bottom.g) * (top.a - top.g) + top.g * (1.0 - bottom.a) + bottom.g * (1.0 - top.a);\n" +
            "                    }\n" +
            "         \n" +
            "                    mediump float ba;\n" +
            "                    if (2.0 * bottom.b < bottom.a) {\n" +
            "                        ba = 2.0 * top.b * bottom.b + top.b * (1.0 - bottom.a) + bottom.b * (1.0 - top.a);\n" +
            "                    } else {\n" +
            "                        ba = top.a * bottom.a - 2.0 * (bottom.a - bottom.b) * (top.a - top.b) + top.b * (1.0 - bottom.a) + bottom.b * (1.0 - top.a);\n" +
            "                    }\n" +
            "         \n" +
            "                    vec4 blend = vec4(ra, ga, ba, bottom.a);\n" +
            "                    \n" +
            "                    vec4 final = mix(bottom, blend, uIntensity);\n" +
            "                    final  = clamp(final, vec4(0.0), vec4(1.0));\n" +
            "                            \n" +
            "                    gl_FragColor = final;\n" +
            "                }\n" +
            "                ";

    /**
     * The string is built once per instance as a field initializer, so every call returns that
     * same reference.
     */
    @Override
    public final String getFlag() {
        return flag;
    }

    @Override
    public final String getHint() {
        return hint;
    }

    @Override
    public final String getLabelText() {
        return labelText;
    }
}
