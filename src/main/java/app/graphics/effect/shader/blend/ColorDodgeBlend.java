/*
 * Supplies the GLSL fragment shader source for a color dodge of a top texture (uTexture1) onto a
 * bottom texture (uTexture0), plus two identifying strings, through the three getters that
 * override BlendBase. The constructor builds every string once into final fields, and the getters
 * only read them. The shader returns the bottom texel unchanged where top alpha is below 0.003.
 * Otherwise it picks, per channel, either a saturated value or a dodged one, mixes the result with
 * the bottom by uIntensity and clamps to [0, 1].
 */
package app.graphics.effect.shader.blend;

import app.graphics.effect.shader.BlendBase;

/**
 * Color dodge blend: brightens the bottom color based on the brightness of the top color.
 */
public final class ColorDodgeBlend extends BlendBase {

    /**
     * Set by the field initializer before the constructor body runs, so it always holds the
     * class's simple name.
     */
    public final String labelText = ColorDodgeBlend.class.getSimpleName();
    /**
     * Holds a literal that matches the simple name today, but renaming the class would change
     * labelText and not this value.
     */
    public final String hint;
    public final String flag;

    public ColorDodgeBlend() {
        super();
        this.hint = "ColorDodgeBlend";
        // The step compares top*bottomAlpha + bottom*topAlpha against topAlpha*bottomAlpha. Where
        // the sum is not larger, it uses the dodged bottom/(1 - top/topAlpha). Otherwise it uses
        // the saturated topAlpha*bottomAlpha plus the cross terms. Opaque example: top 0.5 and
        // bottom 0.2 give a sum of 0.7, which is at most 1, so the result is 0.2/0.5 = 0.4. Top
        // 0.9 gives 1.1, so the result is 1.0. Capping the unpremultiplied top at 0.99 keeps the
        // divisor at least 0.01.
        this.flag = "\n" +
                "                precision mediump float;\n" +
                "     \n" +
                "                varying highp vec2 vTextureCoord0;\n" +
                "                varying highp vec2 vTextureCoord1;\n" +
                "     \n" +
                "                uniform sampler2D uTexture0;\n" +
                "                uniform sampler2D uTexture1;\n" +
                "     \n" +
                "                uniform float uIntensity;\n" +
                "     \n" +
                "                void main()\n" +
                "                {\n" +
                "                    vec4 bottom = texture2D(uTexture0, vTextureCoord0);\n" +
                "                    vec4 top = texture2D(uTexture1, vTextureCoord1);\n" +
                "                    \n" +
                "                    if (0.003 > top.a) {\n" +
                "                        gl_FragColor = bottom;\n" +
                "                        return;\n" +
                "                    }\n" +
                "                               \n" +
                "                    vec3 baseOverlayAlphaProduct = vec3(top.a * bottom.a);\n" +
                "                    vec3 rightHandProduct = top.rgb * (1.0 - bottom.a) + bottom.rgb * (1.0 - top.a);\n" +
                "         \n" +
                "                    vec3 firstBlendColor = baseOverlayAlphaProduct + rightHandProduct;\n" +
                "                    vec3 overlayRGB = clamp((top.rgb / clamp(top.a, 0.01, 1.0)) * step(0.0, top.a), 0.0, 0.99);\n" +
                "         \n" +
                "                    vec3 secondBlendColor = (bottom.rgb * top.a) / (1.0 - overlayRGB) + rightHandProduct;\n" +
                "         \n" +
                "                    vec3 colorChoice = step((top.rgb * bottom.a + bottom.rgb * top.a), baseOverlayAlphaProduct);\n" +
                "         \n" +
                "                    vec4 blend = vec4(mix(firstBlendColor, secondBlendColor, colorChoice), bottom.a);\n" +
                "                    \n" +
                "                    vec4 final = mix(bottom, blend, uIntensity);\n" +
                "                    final  = clamp(final, vec4(0.0), vec4(1.0));\n" +
                "        \n" +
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
