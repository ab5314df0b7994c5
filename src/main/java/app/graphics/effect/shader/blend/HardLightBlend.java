/*
 * Supplies the GLSL fragment shader source for a hard light blend of a top texture (uTexture1)
 * over a bottom texture (uTexture0), with two identifying strings, via three getters overriding
 * BlendBase. The constructor sets each final field once, and the getters simply return them. The
 * shader returns the bottom texel where top alpha is below 0.003. Otherwise it chooses, per
 * channel, a multiply or a screen formula by comparing twice the top channel with top alpha. The
 * result keeps the bottom alpha, is mixed with the bottom by uIntensity and is clamped to [0, 1].
 */
package app.graphics.effect.shader.blend;

import app.graphics.effect.shader.BlendBase;

/**
 * Hard light blend: multiplies where the top color is darker than half its alpha and screens where it is lighter.
 */
public final class HardLightBlend extends BlendBase {

    /**
     * Filled from the class's simple name before the constructor body runs.
     */
    public final String labelText = HardLightBlend.class.getSimpleName();
    /**
     * Same text as labelText but written as a literal, so it stays fixed if the class is renamed.
     */
    public final String hint;
    public final String flag;

    public HardLightBlend() {
        super();
        this.hint = "HardLightBlend";
        // Where 2*top < topAlpha the channel multiplies as 2*top*bottom. Otherwise it screens as
        // topAlpha*bottomAlpha - 2*(bottomAlpha - bottom)*(topAlpha - top). Both branches add
        // top*(1 - bottomAlpha) + bottom*(1 - topAlpha) to account for partial coverage. Opaque
        // example with bottom.r 0.5: top.r 0.25 takes the multiply branch, giving 2*0.25*0.5 =
        // 0.25. Top.r 0.75 takes the screen branch, giving 1 - 2*0.5*0.25 = 0.75. The channel
        // results are declared highp while the texels are mediump.
        this.flag = "\n" +
                "                precision mediump float;\n" +
                "                \n" +
                "                varying highp vec2 vTextureCoord0;\n" +
                "                varying highp vec2 vTextureCoord1;\n" +
                "    \n" +
                "                uniform sampler2D uTexture0;\n" +
                "                uniform sampler2D uTexture1;\n" +
                "    \n" +
                "                uniform float uIntensity;\n" +
                "    \n" +
                "    \n" +
                "                const highp vec3 W = vec3(0.2125, 0.7154, 0.0721);\n" +
                "    \n" +
                "                void main()\n" +
                "                {\n" +
                "                    mediump vec4 bottom = texture2D(uTexture0, vTextureCoord0);\n" +
                "                    mediump vec4 top = texture2D(uTexture1, vTextureCoord1);\n" +
                "                    \n" +
                "                    if (0.003 > top.a) {\n" +
                "                        gl_FragColor = bottom;\n" +
                "                        return;\n" +
                "                    }\n" +
                "                          \n" +
                "                    highp float ra;\n" +
                "                    if (2.0 * top.r < top.a) {\n" +
                "                        ra = 2.0 * top.r * bottom.r + top.r * (1.0 - bottom.a) + bottom.r * (1.0 - top.a);\n" +
                "                    } else {\n" +
                "                        ra = top.a * bottom.a - 2.0 * (bottom.a - bottom.r) * (top.a - top.r) + top.r * (1.0 - bottom.a) + bottom.r * (1.0 - top.a);\n" +
                "                    }\n" +
                "         \n" +
                "                    highp float ga;\n" +
                "                    if (2.0 * top.g < top.a) {\n" +
                "                        ga = 2.0 * top.g * bottom.g + top.g * (1.0 - bottom.a) + bottom.g * (1.0 - top.a);\n" +
                "                    } else {\n" +
                "                        ga = top.a * bottom.a - 2.0 * (bottom.a - bottom.g) * (top.a - top.g) + top.g * (1.0 - bottom.a) + bottom.g * (1.0 - top.a);\n" +
                "                    }\n" +
                "         \n" +
                "                    highp float ba;\n" +
                "                    if (2.0 * top.b < top.a) {\n" +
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
    }

    @Override
    public String getFlag() {
        return flag;
    }

    @Override
    public String getHint() {
        return hint;
    }

    @Override
    public String getLabelText() {
        return labelText;
    }
}
