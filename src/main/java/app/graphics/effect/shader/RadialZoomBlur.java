/*
 * Supplies a one-texture fragment shader that smears each pixel along the line toward a center
 * point given in pixels, giving a zoom blur. It converts vTextureCoord0 to pixel units with uWidth
 * and uHeight, averages samples along that line, and rescales the result to the pixel's own alpha.
 * The getters return the shader and two constant names.
 */
package app.graphics.effect.shader;

public final class RadialZoomBlur extends SingleInputEffect {
    public final String subtitle = RadialZoomBlur.class.getSimpleName();
    public final String labelText = "RadialZoomBlur";
    /**
     * The blur path runs from the pixel toward (uImageCenterX, uImageCenterY) and is at most
     * uBlurSize*50 pixels long, so a pixel nearer than that samples all the way to the center. The
     * path gets m+1 evenly spaced samples, where m is its length truncated to an integer, so
     * samples are about one pixel apart. Example: uBlurSize 0.2 gives a limit of 10, and a pixel
     * 30 away gets P0 a third of the way toward the center, m 10 and 11 samples. A path under one
     * pixel long gives m 0 and keeps the original color; this happens near the center or with a
     * tiny uBlurSize.
     */
    public final String hint = "\n"
            + "            precision highp float;\n"
            + "            \n"
            + "            uniform sampler2D uTexture0;\n"
            + "\n"
            + "            uniform float uBlurSize;\n"
            + "            uniform float uWidth;\n"
            + "            uniform float uHeight;\n"
            + "            uniform float uImageCenterX;\n"
            + "            uniform float uImageCenterY;\n"
            + "            \n"
            + "            varying vec2 vTextureCoord0;\n"
            + "\n"
            + "            void main()\n"
            + "            {\n"
            + "                vec4 color = texture2D(uTexture0, vTextureCoord0);\n"
            + "                vec4 sum = vec4(0.0);\n"
            + "                vec2 originWH = vec2(uWidth, uHeight);\n"
            + "                vec2 originXY = vTextureCoord0*originWH;\n"
            + "                vec2 originImageCenter = vec2(uImageCenterX, uImageCenterY);\n"
            + "                vec2 originDelta = originXY - originImageCenter;\n"
            + "\n"
            + "                float step = 50.0;\n"
            + "                float l0 = length(originDelta);\n"
            + "                float l1 = uBlurSize*step;\n"
            + "                vec2 originP0 = originImageCenter;\n"
            + "                int m = int(l0);\n"
            + "                if (l0 > l1) {\n"
            + "                    float alpha = l1/l0;\n"
            + "                    originP0 = mix(originXY, originImageCenter, alpha);\n"
            + "                    m = int(l1);\n"
            + "                }\n"
            // no samples to blur
            + "                if (0 == m) {\n"
            + "                    gl_FragColor = color; \n"
            + "                    return;\n"
            + "                }\n"
            + "                float a = 1.0/float(m);\n"
            + "                int count = 0;\n"
            + "                for (int i=0; i<=m; i++) {\n"
            + "                    count++;\n"
            + "                    float k = float(i);\n"
            + "                    vec2 newOriginXY = mix(originP0, originXY, a*k);\n"
            + "                    sum += texture2D(uTexture0, newOriginXY/originWH);\n"
            + "                }\n"
            + "\n"
            + "                sum /= float(count);\n"
            // rescale to the source alpha
            + "                sum.rgb = color.a*sum.rgb/sum.a; \n"
            + "                sum.a = color.a;\n"
            // clamp to the source alpha
            + "                sum = clamp(sum, vec4(0.0), vec4(color.a));    \n"
            + "                \n"
            + "                gl_FragColor = sum;\n"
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
