/*
 * Supplies a fragment shader, needing no texture, that fills with one color taken from the
 * uniforms uRed, uGreen, uBlue and uAlpha; the getters return it and two constant names.
 */
package app.graphics.effect.shader;

public final class SolidColorEffect extends NoTextureEffect {
    public final String subtitle = SolidColorEffect.class.getSimpleName();
    public final String labelText = "Color";
    /**
     * Each channel is clamped to [0, 1] on its own, so uRed 1.4 draws as 1.0 and uAlpha -0.2 as
     * 0.0, while the other channels stay as given.
     */
    public final String hint = "\n"
            + "            precision mediump float;\n"
            + "\n"
            + "            uniform float uRed;\n"
            + "            uniform float uGreen;\n"
            + "            uniform float uBlue;\n"
            + "            uniform float uAlpha;\n"
            + "\n"
            + "            void main()\n"
            + "            {\n"
            + "                vec4 finalColor = vec4(uRed, uGreen, uBlue, uAlpha);\n"
            + "                finalColor = clamp(finalColor, vec4(0.0), vec4(1.0));\n"
            + "                \n"
            + "                gl_FragColor = finalColor;\n"
            + "            }\n"
            + "        ";

    @Override
    public String getHint() {
        return hint;
    }

    @Override
    public String getLabelText() {
        return labelText;
    }

    @Override
    public String getSubtitle() {
        return subtitle;
    }
}
