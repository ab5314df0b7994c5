/*
 * Supplies the GLSL fragment shader source for a vivid light blend of a top texture (uTexture1)
 * over a bottom texture (uTexture0), with two identifying strings, via three getters overriding
 * BlendBase. The constructor assigns each final field once, and the getters return them directly.
 * The shader leaves the bottom texel as is where top alpha is below 0.003. Otherwise each channel
 * takes a burn branch when twice the top channel is at most top alpha, and a dodge branch when it
 * is above. The result keeps the bottom alpha, is mixed with the bottom by uIntensity and is
 * clamped to [0, 1].
 */
package app.graphics.effect.shader.blend;

import app.graphics.effect.shader.BlendBase;

/**
 * Combines Color Burn and Color Dodge blend modes. When the blend color (light source) is lighter than 50% gray, the image is lightened by reducing
 * the contrast. When the blend color is darker than 50% gray, the image is darkened by increasing the contrast.
 */
public final class VividLightBlend extends BlendBase {

    /**
     * Set from the class's simple name before the constructor body runs.
     */
    public final String labelText = VividLightBlend.class.getSimpleName();
    /**
     * Literal twin of labelText; only labelText changes if the class is renamed.
     */
    public final String hint;
    public final String flag;

    public VividLightBlend() {
        super();
        this.hint = "VividLightBlend";
        // The burn branch computes bottom*topAlpha - (bottomAlpha - bottom)*topAlpha*(topAlpha -
        // 2*top)/(2*top). The dodge branch computes bottom*topAlpha + bottom*topAlpha*(2*top -
        // topAlpha)/(2*topAlpha - 2*top). Each is clamped to [0, topAlpha] before the cross terms
        // top*(1 - bottomAlpha) + bottom*(1 - topAlpha) are added. Opaque example: top.r 0.25 with
        // bottom.r 0.75 burns to 0.75 - 0.25*0.5/0.5 = 0.5. Top.r 0.75 with bottom.r 0.25 dodges
        // to 0.25 + 0.25*0.5/0.5 = 0.5. An opaque top of exactly 0.5 takes the burn branch and
        // leaves the bottom unchanged.
        this.flag = "\n" +
                "                precision mediump float;\n" +
                "                varying highp vec2 vTextureCoord0;\n" +
                "                varying highp vec2 vTextureCoord1;\n" +
                "    \n" +
                "                uniform sampler2D uTexture0;\n" +
                "                uniform sampler2D uTexture1;\n" +
                "    \n" +
                "                uniform float uIntensity;\n" +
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
                "                      \n" +
                "                    highp float ra;\n" +
                "                    if (2.0 * top.r <= top.a) {\n" +
                "                        ra = clamp(bottom.r*top.a - (bottom.a - bottom.r)*top.a * (top.a - 2.0*top.r) / (2.0*top.r), 0.0, top.a) + top.r * (1.0 - bottom.a) + bottom.r * (1.0 - top.a);\n" +
                "                    } else {\n" +
                "                        ra = clamp(bottom.r*top.a + (bottom.r*top.a*(2.0*top.r-top.a))/(2.0*top.a-2.0*top.r), 0.0, top.a) + top.r * (1.0 - bottom.a) + bottom.r * (1.0 - top.a);\n" +
                "                    }\n" +
                "         \n" +
                "                    highp float ga;\n" +
                "                    if (2.0 * top.g <= top.a) {\n" +
                "                        ga = clamp(bottom.g*top.a  - (bottom.a - bottom.g)*top.a * (top.a - 2.0*top.g) / (2.0*top.g), 0.0, top.a) + top.g * (1.0 - bottom.a) + bottom.g * (1.0 - top.a);\n" +
                "                    } else {\n" +
                "                        ga = clamp(bottom.g*top.a  + (bottom.g*top.a*(2.0*top.g-top.a))/(2.0*top.a-2.0*top.g), 0.0, top.a) + top.g * (1.0 - bottom.a) + bottom.g * (1.0 - top.a);\n" +
                "                    }\n" +
                "         \n" +
                "                    highp float ba;\n" +
                "                    if (2.0 * top.b <= top.a) {\n" +
                "                        ba = clamp(bottom.b*top.a - (bottom.a - bottom.b)*top.a * (top.a - 2.0*top.b) / (2.0*top.b), 0.0, top.a) + top.b * (1.0 - bottom.a) + bottom.b * (1.0 - top.a);\n" +
                "                    } else {\n" +
                "                        ba = clamp(bottom.b*top.a + (bottom.b*top.a*(2.0*top.b-top.a))/(2.0*top.a-2.0*top.b), 0.0, top.a) + top.b * (1.0 - bottom.a) + bottom.b * (1.0 - top.a);\n" +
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
